// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), a sign-in service no registry serves.
// Phone sign-in checks the code made by PhoneAuthProvider on this device; nothing leaves the machine.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Succeeds only with the code sent for the credential's verification id; the code is used up. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        // This returns an already completed task, unlike the SDK's, which completes later.
        String phoneNumber = PhoneAuthProvider.redeem(credential.verificationId, credential.smsCode);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The SMS verification code is invalid."));
        }
        currentUser = new FirebaseUser(phoneNumber);
        return Tasks.forResult(new AuthResult());
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
