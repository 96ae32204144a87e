package com.melvodor.main;

import android.content.Context;

import androidx.j.a_2;

import b.a.a.a.c_2;

import com.a.b_2;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;

/**
 * Initialises Firebase, Crashlytics and Facebook once per process. A failure is only printed, and
 * startup continues.
 */
public class MelvodorApplication extends b_2 {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, so it happens before onCreate.
        a_2.a(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            FirebaseApp.a(this);
            c_2.a(this, new Crashlytics());
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
            com.a.c_2.a(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
