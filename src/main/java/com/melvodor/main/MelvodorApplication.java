/*
 * Application class that installs multidex support when its base context attaches, then
 * initializes Firebase, Crashlytics, the Facebook SDK with app-event logging, and Sugar ORM, in
 * that order.
 */
package com.melvodor.main;

import android.content.Context;

import androidx.multidex.MultiDex;

import io.fabric.sdk.android.Fabric;

import com.orm.SugarApp;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;

public class MelvodorApplication extends SugarApp {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // A single try block covers all five calls, so one failure skips the remaining ones and
        // only prints the stack trace.
        try {
            FirebaseApp.initializeApp(this);
            Fabric.with(this, new Crashlytics());
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
            com.orm.SugarContext.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
