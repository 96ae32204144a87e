// Stand-in for a Play services Task: always already complete, listeners run at once (Play services are not served here).
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {
    Task() {
    }

    public boolean isSuccessful() {
        return true;
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
