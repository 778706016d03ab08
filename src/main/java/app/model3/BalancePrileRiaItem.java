/*
 * Immutable balance entry that adds a credited amount, a fine amount and a route id to the shared
 * id, amount and timestamp. equals compares all three doubles with Double.compare. hashCode folds
 * the six fields in the same order that equals checks them.
 */
package app.model3;

import text.ServiceLocator;
import app.media2.StringBuilderUtils;

public final class BalancePrileRiaItem implements BalanceItem {

    public final double creditedAmount;

    public final long prileRiaId;
    public final double amount;
    public final long dateTime;
    public final double fineAmount;

    public final long routeId;

    /**
     * The three doubles and three longs have fixed positions; creditedAmount and fineAmount are
     * adjacent doubles, so swapping them at a call site compiles without warning.
     */
    public BalancePrileRiaItem(long prileRiaId, double amount, long dateTime, double creditedAmount, double fineAmount, long routeId) {
        this.prileRiaId = prileRiaId;
        this.amount = amount;
        this.dateTime = dateTime;
        this.creditedAmount = creditedAmount;
        this.fineAmount = fineAmount;
        this.routeId = routeId;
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
        if (!(obj instanceof BalancePrileRiaItem)) {
            return false;
        }
        BalancePrileRiaItem balancePrileRiaItem = (BalancePrileRiaItem) obj;
        if (prileRiaId != balancePrileRiaItem.prileRiaId) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and makes 0.0 unequal to -0.0, and this holds for
        // amount, creditedAmount and fineAmount alike.
        if (Double.compare(amount, balancePrileRiaItem.amount) != 0) {
            return false;
        }
        if (dateTime != balancePrileRiaItem.dateTime) {
            return false;
        }
        if (Double.compare(creditedAmount, balancePrileRiaItem.creditedAmount) != 0) {
            return false;
        }
        if (Double.compare(fineAmount, balancePrileRiaItem.fineAmount) != 0) {
            return false;
        }
        return routeId == balancePrileRiaItem.routeId;
    }

    @Override
    public final int hashCode() {
        // With prileRiaId 5, Long.hashCode gives 5, so the seed is 155; each later double goes
        // through combineDouble with multiplier 31.
        int i = Long.hashCode(prileRiaId) * 31;
        int combined = ServiceLocator.hashLong(StringBuilderUtils.combineDouble(amount, i, 31), 31, dateTime);
        int withCredited = StringBuilderUtils.combineDouble(creditedAmount, combined, 31);
        int withFine = StringBuilderUtils.combineDouble(fineAmount, withCredited, 31);
        // routeId is added last with no multiply after it, so two items that differ only in
        // routeId by 1 have hashes that differ by 1 when both ids are small.
        return Long.hashCode(routeId) + withFine;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BalancePrileRiaItem(prileRiaId=").append(prileRiaId).append(", amount=");
        builder.append(amount);
        builder.append(", dateTime=").append(dateTime).append(", creditedAmount=");
        builder.append(creditedAmount);
        StringBuilderUtils.appendLabeledDouble(builder, ", fineAmount=", fineAmount, ", routeId=");
        return builder.append(routeId).append(")").toString();
    }
}
