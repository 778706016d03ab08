/*
 * Wraps one HiAnalytics call so it can run later on any executor: the constructor captures the
 * context, event key, data map and a kind code, and run uses kind to pick which HiAnalytics method
 * receives them.
 */
package app.analytics2;

import android.content.Context;

import com.huawei.hms.support.hianalytics.HiAnalyticsUtils;

import java.util.Map;

public final class AnalyticsEventRunnable implements Runnable {
    /**
     * 0 selects onEvent and 1 selects onNewEvent; any other value, negative ones included, falls
     * through to onReport.
     */
    public final int kind;
    public final Context context;
    public final String eventKey;
    public final Map eventData;

    public AnalyticsEventRunnable(Context context, String str, Map map, int i) {
        this.kind = i;
        this.context = context;
        this.eventKey = str;
        this.eventData = map;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HiAnalyticsUtils.getInstance().onEvent(this.context, this.eventKey, this.eventData);
                return;
            case 1:
                HiAnalyticsUtils.getInstance().onNewEvent(this.context, this.eventKey, this.eventData);
                return;
            default:
                HiAnalyticsUtils.getInstance().onReport(this.context, this.eventKey, this.eventData);
                return;
        }
    }
}
