// Stand-in for Firebase Auth's PhoneAuthProvider (com.google.firebase:firebase-auth). No SMS is sent: the
// 6-digit code is written to the log (tag "FirebaseAuthStub") and kept for getLastSentCode().
package com.google.firebase.auth;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    public static final String TAG = "FirebaseAuthStub";

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** verification id -> {phone number, code} of each code sent and not yet used. */
    private static final Map<String, String[]> pending = new HashMap<>();
    private static String lastSentCode;

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        // timeout, unit and activity are ignored, and onVerificationCompleted is never called,
        // unlike Firebase, which may verify instantly or by auto-retrieval.
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect."));
            return;
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (pending) {
            pending.put(verificationId, new String[]{phoneNumber, code});
            lastSentCode = code;
        }
        Log.i(TAG, "Verification code for " + phoneNumber + ": " + code);
        callbacks.onCodeSent(verificationId, new ForceResendingToken());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code of the latest verifyPhoneNumber call (what the user would read in the SMS), or null. */
    public static String getLastSentCode() {
        synchronized (pending) {
            return lastSentCode;
        }
    }

    /** Phone number of a matching, unused code (then used up), else null. */
    static String redeem(String verificationId, String smsCode) {
        synchronized (pending) {
            String[] sent = verificationId == null ? null : pending.get(verificationId);
            if (sent == null || !sent[1].equals(smsCode)) {
                return null;
            }
            pending.remove(verificationId);
            return sent[0];
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
    }
}
