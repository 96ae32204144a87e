package com.melvodor.receiver;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.melvodor.async.NetworkEngine;
import com.melvodor.listener.ParserCallbackInterface;

public class MelvoDorInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called when the InstanceID token is first generated or later updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Every refresh is forwarded, so the server gets each new token, not just the first.
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Sends the user's FCM InstanceID token to the app server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        NetworkEngine engine = new NetworkEngine(getApplicationContext());

        // Both outcomes are ignored; a timeout or rejected upload is not retried from here.
        engine.updateUserFcmToken(new ParserCallbackInterface() {
            @Override
            public void onConnectionTimeout(int requestCode, String message) {

            }

            @Override
            public void onResponseSuccess(int requestCode, Object response) {

            }
        }, 0, false, token);
    }
}
