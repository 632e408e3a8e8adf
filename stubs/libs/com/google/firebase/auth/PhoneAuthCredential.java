// Stand-in for Firebase Auth's PhoneAuthCredential (com.google.firebase:firebase-auth): verification id + SMS code.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
