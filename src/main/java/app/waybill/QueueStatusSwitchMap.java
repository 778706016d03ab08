/*
 * Builds, once at class load, an ordinal-indexed table giving PRE_RESERVED 1 and QUEUE 2; every
 * other status keeps 0.
 */
package app.waybill;

import app.queue.QueueStatus;

// Maps QueueStatus constants to switch case numbers.
public abstract class QueueStatusSwitchMap {
    public static final int[] $SwitchMap$app$queue$QueueStatus;

    static {
        int[] mapping = new int[QueueStatus.values().length];
        try {
            mapping[QueueStatus.PRE_RESERVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QueueStatus.QUEUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$queue$QueueStatus = mapping;
    }
}
