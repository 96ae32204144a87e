// Stand-in for a Play services result callback (Play services are not served here).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
