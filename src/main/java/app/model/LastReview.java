/*
 * Holds an immutable record of time, two integer counters and a support-review date. copy derives
 * a changed record, always keeping the source's time. equals and hashCode both cover all four
 * fields, so equal records hash alike.
 */
package app.model;

/**
 * Модель последней сверки
 */
public final class LastReview {
    public final long time;
    public final int closeTask;
    public final int paymentWithdraw;
    public final long lastSupportReviewDate;

    /**
     * The argument order differs from the field order: time comes third, after the two counters.
     */
    public LastReview(
            int closeTask,
            int paymentWithdraw,
            long time,
            long lastSupportReviewDate
    ) {
        this.time = time;
        this.closeTask = closeTask;
        this.paymentWithdraw = paymentWithdraw;
        this.lastSupportReviewDate = lastSupportReviewDate;
    }

    // Copies the source; a set bit in mask keeps the source's value instead of the given one
    public static LastReview copy(LastReview source, int closeTask, int paymentWithdraw, long lastSupportReviewDate, int mask) {
        // time always comes from the source, because copy has no parameter for it; mask bit 1 is
        // never tested.
        long time = source.time;
        // Example: mask 6 sets bits 2 and 4, so it keeps the source's closeTask and
        // paymentWithdraw and takes the given date. Mask 0 takes all three given values.
        int newCloseTask = (mask & 2) != 0 ? source.closeTask : closeTask;
        int newPaymentWithdraw = (mask & 4) != 0 ? source.paymentWithdraw : paymentWithdraw;
        long newLastSupportReviewDate = (mask & 8) != 0 ? source.lastSupportReviewDate : lastSupportReviewDate;
        return new LastReview(newCloseTask, newPaymentWithdraw, time, newLastSupportReviewDate);
    }

    @Override
    public String toString() {
        return "LastReview(time=" + this.time + ", closeTask=" + this.closeTask + ", paymentWithdraw=" + this.paymentWithdraw + ", lastSupportReviewDate=" + this.lastSupportReviewDate + ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with a multiplier of 31, matching the fields
        // compared in equals.
        int result = Long.hashCode(this.time);
        result = result * 31 + this.closeTask;
        result = result * 31 + this.paymentWithdraw;
        return result * 31 + Long.hashCode(this.lastSupportReviewDate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LastReview)) {
            return false;
        } else {
            LastReview that = (LastReview)other;
            if (this.time != that.time) {
                return false;
            } else if (this.closeTask != that.closeTask) {
                return false;
            } else if (this.paymentWithdraw != that.paymentWithdraw) {
                return false;
            } else {
                return this.lastSupportReviewDate == that.lastSupportReviewDate;
            }
        }
    }
}
