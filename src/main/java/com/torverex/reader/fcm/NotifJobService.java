/*
 * Posts a notification on Android O and later through JobScheduler. schedule2 stores the NotifData
 * in a static field and schedules job id 1. onStartJob later hands that stored object to a
 * NotifSendTask and finishes the job once the task's onPostExecute has run. The data lives in one
 * static field and the job id is fixed. So a second schedule2 before the job runs replaces both
 * the pending data and the scheduled job.
 */
package com.torverex.reader.fcm;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.torverex.reader.utils.LogUtils;

@SuppressLint("NewApi")
public class NotifJobService extends JobService {

    /**
     * This field is shared between schedule2 and onStartJob. It holds only the most recently
     * scheduled notification.
     */
    private static NotifData pendingNotif;
    private static String tag = "NotifJobService";

    public static void schedule2(Context context, Bundle data) {
        LogUtils.logInfo(tag, "schedule");
        pendingNotif = data.getParcelable("object");

        ComponentName serviceName = new ComponentName(context, NotifJobService.class);
        // With no other constraints, the job runs no sooner than 1000 ms and no later than 2000 ms
        // after scheduling.
        JobInfo.Builder builder = new JobInfo.Builder(1, serviceName)
                .setMinimumLatency(1000)
                .setOverrideDeadline(2000);

        JobScheduler jobScheduler =
                (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }


    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning true keeps the job running until jobFinished, called once the notification
        // is posted.
        new NotifSendTask(getApplicationContext()) {
            @Override
            protected void onPostExecute(Bitmap img) {
                super.onPostExecute(img);
                // The false argument tells the scheduler not to reschedule this job.
                jobFinished(params, false);
            }
        }.execute(pendingNotif);
        // Returning true keeps the job running after this method returns, until jobFinished is
        // called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped by the system is dropped, not retried.
        return false;
    }
}
