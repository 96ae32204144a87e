// Stand-in for a Play services connection result (Play services are not served here).
package com.google.android.gms.common;

public final class ConnectionResult {
    private ConnectionResult() {
    }
}
