/*
 * Runnable carrying either a deferred HiAnalytics call with an extra int, or the completion step
 * for a wakeful service start. The three Object fields take different types depending on kind, so
 * each constructor fixes both their types and the kind that run later uses to cast them back.
 */
package app.analytics2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.hianalytics.HiAnalyticsUtils;

import app.tasks2.ServiceHolder;

import consent.AppMeasurementHelper;
import consent.WakefulService;
import consent.AppMeasurementLogger;

import java.util.Map;

public final class AnalyticsServiceRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Object subject;
    public final Object payload;
    public final int number;

    /**
     * Note the order: i is stored as number and i1 as kind. Kind must be 0 or 1 here, since any
     * other value reaches the service branch and fails its casts. Example: (ctx, "k", map, 5, 1)
     * runs onReport(ctx, "k", map, 5).
     */
    public AnalyticsServiceRunnable(Context context, String str, Map map, int i, int i1) {
        this.kind = i1;
        this.source = context;
        this.subject = str;
        this.payload = map;
        this.number = i;
    }

    /**
     * Always kind 2: source is the holder, subject the logger, payload the intent and number the
     * start id.
     */
    public AnalyticsServiceRunnable(ServiceHolder holder, int startId, AppMeasurementLogger logger, Intent intent) {
        this.kind = 2;
        this.source = holder;
        this.number = startId;
        this.subject = logger;
        this.payload = intent;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HiAnalyticsUtils.getInstance().onNewEvent((Context) this.source, (String) this.subject, (Map) this.payload, this.number);
                return;
            case 1:
                HiAnalyticsUtils.getInstance().onReport((Context) this.source, (String) this.subject, (Map) this.payload, this.number);
                return;
            default:
                {
                    ServiceHolder holder = (ServiceHolder) this.source;
                    AppMeasurementLogger logger = (AppMeasurementLogger) this.subject;
                    Intent intent = (Intent) this.payload;
                    Service service = (Service) holder.service;
                    WakefulService wakefulService = (WakefulService) service;
                    int startId = this.number;
                    // The wakeful intent is completed only when stopIfLast reports this start id
                    // as the last one; otherwise run does nothing.
                    if (wakefulService.stopIfLast(startId)) {
                        logger.verbose.logWithValue(startId, "Local AppMeasurementService processed last upload request. StartId");
                        AppMeasurementLogger serviceLogger = AppMeasurementHelper.getInstance(service, null, null).logger;
                        // The helper's own logger is checked before use; it is separate from the
                        // logger captured in the constructor.
                        AppMeasurementHelper.checkInitialized(serviceLogger);
                        serviceLogger.verbose.log("Completed wakeful intent.");
                        wakefulService.completeWakefulIntent(intent);
                    }
                    return;
                }
        }
    }
}
