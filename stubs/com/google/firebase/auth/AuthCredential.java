// Stand-in for a Firebase Auth credential (Firebase is not served here).
package com.google.firebase.auth;

public class AuthCredential {
    AuthCredential() {
    }
}
