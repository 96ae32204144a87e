// Stand-in for the Play services API client: nothing to connect to locally (Play services are not served here).
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

/**
 * The builder ignores its arguments and builds even with no API added, which the library rejects.
 */
public class GoogleApiClient {
    private GoogleApiClient() {
    }

    public void stopAutoManage(FragmentActivity activity) {
    }

    public void disconnect() {
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
