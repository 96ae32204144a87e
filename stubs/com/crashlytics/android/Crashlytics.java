// Stand-in for the Crashlytics kit: reports nothing (Crashlytics is not served here).
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
}
