/*
 * Immutable balance entry that carries a free-text description along with the shared id, amount
 * and timestamp. Equality covers all four fields. The hash chain follows the same order, so the
 * description is part of an item's identity.
 */
package app.model3;

import text.ServiceLocator;
import app.media2.StringBuilderUtils;

public final class BalanceSubReportItem implements BalanceItem {

    /**
     * The constructor does not check this for null, yet equals and hashCode both dereference it.
     */
    public final String description;

    public final long prileRiaId;
    public final double amount;
    public final long dateTime;

    /**
     * The constructor takes amount first, unlike the field order. Callers must not swap amount and
     * prileRiaId, because the long argument converts silently to double.
     */
    public BalanceSubReportItem(double amount, long prileRiaId, long dateTime, String description) {
        this.prileRiaId = prileRiaId;
        this.amount = amount;
        this.dateTime = dateTime;
        this.description = description;
    }

    @Override
    public final long getPrileRiaId() {
        return prileRiaId;
    }

    @Override
    public final double getAmount() {
        return amount;
    }

    @Override
    public final long getDateTime() {
        return dateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks short-circuit in this order: id, amount by Double.compare, timestamp, then
        // description.equals. A null description throws NullPointerException here once the earlier
        // fields match.
        return (obj instanceof BalanceSubReportItem) && prileRiaId == ((BalanceSubReportItem) obj).prileRiaId && Double.compare(amount, ((BalanceSubReportItem) obj).amount) == 0 && dateTime == ((BalanceSubReportItem) obj).dateTime && description.equals(((BalanceSubReportItem) obj).description);
    }

    @Override
    public final int hashCode() {
        // Hash chain over prileRiaId, amount, dateTime and description, in the same order as
        // equals.
        int i = Long.hashCode(prileRiaId) * 31;
        int combined = ServiceLocator.hashLong(StringBuilderUtils.combineDouble(amount, i, 31), 31, dateTime);
        // The description hash is added last with no multiply after it; a null description makes
        // hashCode throw.
        return description.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BalanceSubReportItem(prileRiaId=").append(prileRiaId).append(", amount=");
        builder.append(amount);
        builder.append(", dateTime=").append(dateTime).append(", description=");
        return StringBuilderUtils.appendAndFinish(builder, description, ")");
    }
}
