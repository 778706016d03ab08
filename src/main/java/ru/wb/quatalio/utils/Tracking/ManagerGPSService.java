/*
 * Starts the location-tracking service and reports whether it is running. On API 23 and above the
 * start goes through JobScheduler, which runs CustomJobService about one second later. On older
 * versions Router is asked directly.
 */
package ru.wb.quatalio.Utils.Tracking;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import ru.wb.quatalio.GPSService.View.LocationService;
import ru.wb.quatalio.Utils.Router;

/**
 *  Manager for starting GPS Service and checking whether it is running
 *  For APIV >= 23 use JobService
 */
public class ManagerGPSService {

    public static void toStartGPSService(Context context, Router router) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ComponentName componentName = new ComponentName(context, CustomJobService.class);
            // The job id 100 is fixed, so scheduling again replaces any pending job with that id.
            // Setting both the minimum latency and the override deadline to 1000 ms makes the job
            // run after about one second.
            JobInfo.Builder builder = new JobInfo.Builder(100, componentName);
            builder.setMinimumLatency(1000);
            builder.setOverrideDeadline(1000);
            JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
            if (jobScheduler != null) {
                jobScheduler.schedule(builder.build());
            }

        }else {
            router.toGPSService(true);
        }
    }

    public static boolean isGPSServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(manager != null) {

            // Integer.MAX_VALUE lifts the limit on how many services are returned. A match is made
            // on LocationService's fully qualified class name.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (LocationService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

}
