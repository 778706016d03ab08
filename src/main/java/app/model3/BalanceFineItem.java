/*
 * Immutable balance entry for a fine: an id, an amount, a timestamp, a fine type and a status,
 * read through BalanceItem. The constructor requires type and status to be non-null. equals,
 * hashCode and toString all cover the same five fields, so items can serve as map or set keys.
 */
package app.model3;

import ru.wb.quatalio.domain.entities.model.FineStatus;
import ru.wb.quatalio.domain.entities.model.FineType;
import text.ServiceLocator;
import app.media2.StringBuilderUtils;

public final class BalanceFineItem implements BalanceItem {

    public final FineType type;
    public final FineStatus status;

    public final long prileRiaId;
    public final double amount;
    public final long dateTime;

    /**
     * Calling getClass on type or status throws NullPointerException when either is null, so no
     * item is ever built without them; the primitive arguments need no check.
     */
    public BalanceFineItem(long prileRiaId, double amount, long dateTime, FineType type, FineStatus status) {
        type.getClass();
        status.getClass();
        this.prileRiaId = prileRiaId;
        this.amount = amount;
        this.dateTime = dateTime;
        this.type = type;
        this.status = status;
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
        if (!(obj instanceof BalanceFineItem)) {
            return false;
        }
        BalanceFineItem balanceFineItem = (BalanceFineItem) obj;
        if (prileRiaId != balanceFineItem.prileRiaId) {
            return false;
        }
        // Double.compare treats two NaN amounts as equal and treats 0.0 and -0.0 as different,
        // unlike the == operator.
        if (Double.compare(amount, balanceFineItem.amount) != 0) {
            return false;
        }
        if (dateTime != balanceFineItem.dateTime) {
            return false;
        }
        if (type != balanceFineItem.type) {
            return false;
        }
        return status == balanceFineItem.status;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash chain over prileRiaId, amount, dateTime, type and status, in
        // that order, matching the fields that equals compares.
        int i = Long.hashCode(prileRiaId) * 31;
        // With prileRiaId 5, Long.hashCode gives 5, so the seed i is 155 before amount and
        // dateTime are folded in with multiplier 31.
        int combined = ServiceLocator.hashLong(StringBuilderUtils.combineDouble(amount, i, 31), 31, dateTime);
        int i1 = (type.hashCode() + combined) * 31;
        // status is added last with no further multiply, so it changes the hash least.
        return status.hashCode() + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BalanceFineItem(prileRiaId=").append(prileRiaId).append(", amount=");
        builder.append(amount);
        builder.append(", dateTime=").append(dateTime).append(", type=");
        return builder.append(type).append(", status=").append(status).append(")").toString();
    }
}
