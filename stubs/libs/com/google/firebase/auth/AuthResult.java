// Stand-in for Firebase Auth's AuthResult (com.google.firebase:firebase-auth): the result of a sign-in,
// which the app only uses as a type; the signed-in user is read from FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
