// Stand-in for a Play services API handle (Play services are not served here).
package com.google.android.gms.common.api;

public final class Api<O> {
}
