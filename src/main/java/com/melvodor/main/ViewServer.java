package com.melvodor.main;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of open activity windows and the focused one. The debug window server of the
 * original is not part of this build, so nothing is served.
 */
public class ViewServer {

    private static ViewServer instance;
    private final List<Activity> windows = new ArrayList<>();
    private Activity focusedWindow;

    public static synchronized ViewServer get(Context context) {
        if (instance == null) {
            instance = new ViewServer();
        }
        return instance;
    }

    public synchronized void addWindow(Activity activity) {
        windows.add(activity);
    }

    public synchronized void removeWindow(Activity activity) {
        windows.remove(activity);
        if (focusedWindow == activity) {
            focusedWindow = null;
        }
    }

    public synchronized void setFocusedWindow(Activity activity) {
        focusedWindow = activity;
    }
}
