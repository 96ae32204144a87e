// Stand-in for Play services' Tasks: makes completed tasks for the other stand-ins (Play services are not served here).
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>();
    }
}
