// Stand-in for Firebase Auth: any credential signs in the local test account named by the melvodor.test.account.* system properties, with no photo when that one is empty (Firebase is not served here).
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String photo = System.getProperty("melvodor.test.account.photo", "https://example.com/test-user.png");
        currentUser = new FirebaseUser(System.getProperty("melvodor.test.account.id", "100000000000000000001"),
                System.getProperty("melvodor.test.account.name", "Test User"), photo.isEmpty() ? null : Uri.parse(photo));
        return Tasks.forResult(null);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
