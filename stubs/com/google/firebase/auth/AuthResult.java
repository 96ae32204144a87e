// Stand-in for a Firebase Auth sign-in result (Firebase is not served here).
package com.google.firebase.auth;

public interface AuthResult {
}
