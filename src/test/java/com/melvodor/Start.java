package com.melvodor;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

/**
 * The app's start (README): the backend stand-in on this machine, then the launcher activity as the
 * manifest declares it, following each screen it opens and printing what the screen holds.
 * -Dstart.signedIn=true starts as a user who has signed in before.
 */
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.signedIn")) {
            storedUser();
        }
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        System.out.println("SplashActivity -> " + next.getComponent().getShortClassName());
        Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        waitUntil(() -> true);
        Thread.sleep(1000);
        waitUntil(() -> true);
        System.out.println("== " + screen.getClass().getSimpleName() + " shows:");
        System.out.println(texts(screen.getWindow().getDecorView()));
    }
}
