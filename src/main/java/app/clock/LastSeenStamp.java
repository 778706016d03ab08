/*
 * Holds one mutable long stamp whose starting value depends on the constructor used, and wraps
 * itself in a DeliveryInfo on request.
 */
package app.clock;

import snapshots.DeliveryInfo;

public final class LastSeenStamp {
    public long stamp;

    /**
     * An argument of 1 starts the stamp at Long.MIN_VALUE; any other value records the current
     * thread's id.
     */
    public LastSeenStamp(int n) {
        switch (n) {
            case 1:
                long j = Long.MIN_VALUE;
                this.stamp = j;
                break;
            default:
                this.stamp = Thread.currentThread().getId();
                break;
        }
    }

    public DeliveryInfo toSnapshot() {
        return new DeliveryInfo(this);
    }

    /**
     * Leaves the stamp at the default 0.
     */
    public LastSeenStamp() {
    }
}
