/*
 * Jobs end at once: onStartJob returning false tells the system no work is still running, and
 * onStopJob returning false asks for no reschedule.
 */
package com.melvodor.receiver;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class MelvodorJobService extends JobService {
    private static final String TAG = "MelvodorJobService";

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
