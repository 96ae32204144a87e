// Stand-in for Facebook app events: app activation is not reported anywhere (the Facebook SDK is not served here).
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
