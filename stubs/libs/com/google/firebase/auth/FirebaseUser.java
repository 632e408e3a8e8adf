// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth): a user signed in by phone number.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser {

    private final String phoneNumber;
    private final String uid;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        // The same phone number always gives the same uid (28 characters, like Firebase uids).
        this.uid = UUID.nameUUIDFromBytes(("phone:" + phoneNumber).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
    }

    public String getUid() {
        return uid;
    }

    /** An unsigned JWT (alg "none") naming this user; a new one on every call. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored here; real Firebase reuses a cached token until it is forced or
        // expires.
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject payload = new JSONObject()
                    .put("sub", uid)
                    .put("user_id", uid)
                    .put("phone_number", phoneNumber)
                    .put("iat", now)
                    .put("exp", now + 3600);
            return Tasks.forResult(new GetTokenResult(encode(header) + "." + encode(payload) + "."));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static String encode(JSONObject part) {
        return Base64.encodeToString(part.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
