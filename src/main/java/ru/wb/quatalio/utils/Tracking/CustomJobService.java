/*
 * Runs as a scheduled job: starting it asks Router to start the GPS service, and stopping it asks
 * Router to stop that service.
 */
package ru.wb.quatalio.Utils.Tracking;

import android.app.job.JobParameters;
import android.app.job.JobService;

import ru.wb.quatalio.Utils.Router;

public class CustomJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        new Router(this).toGPSService(true);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        new Router(this).toGPSService(false);
        return true;
    }

}
