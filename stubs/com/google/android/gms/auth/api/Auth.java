// Stand-in for Play services' Auth entry point: Google sign-in returns the local test account named by the melvodor.test.account.* system properties, no network (Play services are not served here).
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Any non-null intent, whatever it holds, yields success with the test account, where Play
 * services read the result the intent carries; signOut succeeds at once.
 */
public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                // 12501: sign-in cancelled.
                return new GoogleSignInResult(null, new Status(12501));
            }
            String id = System.getProperty("melvodor.test.account.id", "100000000000000000001");
            String email = System.getProperty("melvodor.test.account.email", "test@example.com");
            return new GoogleSignInResult(new GoogleSignInAccount("local-id-token-" + id, email), new Status(0));
        }

        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            return new PendingResult<>(new Status(0));
        }
    };

    private Auth() {
    }
}
