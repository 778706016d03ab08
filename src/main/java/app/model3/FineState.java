/*
 * Immutable DetailState for a fine: date, id, sum and comment, plus a status and a type. The
 * constructor rejects a null status or type. equals, hashCode and toString all cover the six
 * fields in one order.
 */
package app.model3;

import app.address.model.ItemStatus;
import app.address.model.ItemType;
import app.core.ServiceLocator;
import app.coroutine5.LayoutUtils;
import app.media2.StringBuilderUtils;
import app.net.headers.HashCombine;
import app.util.HashUtils;

public final class FineState implements DetailState {

    public final String date;
    public final String comment;
    public final ItemStatus fineTypeStatus;
    public final ItemType fineType;

    public final long id;
    public final double sum;

    /**
     * getClass throws NullPointerException on a null fineTypeStatus or fineType. date and comment
     * are not checked, yet equals and hashCode dereference both of them.
     */
    public FineState(String date, long id, double sum, String comment, ItemStatus fineTypeStatus, ItemType fineType) {
        fineTypeStatus.getClass();
        fineType.getClass();
        this.date = date;
        this.id = id;
        this.sum = sum;
        this.comment = comment;
        this.fineTypeStatus = fineTypeStatus;
        this.fineType = fineType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks stop at the first mismatch, in this order: date, id, sum by Double.compare,
        // comment, then status and type compared with ==.
        return (obj instanceof FineState) && this.date.equals(((FineState) obj).date) && this.id == ((FineState) obj).id && Double.compare(this.sum, ((FineState) obj).sum) == 0 && this.comment.equals(((FineState) obj).comment) && this.fineTypeStatus == ((FineState) obj).fineTypeStatus && this.fineType == ((FineState) obj).fineType;
    }

    @Override
    public final int hashCode() {
        // The seed is date.hashCode times 31. id, sum and comment are each folded in with
        // multiplier 31, then status and type are added with one more multiply between them.
        int withId = ServiceLocator.combineLong(this.date.hashCode() * 31, 31, this.id);
        int withComment = HashUtils.combineString(StringBuilderUtils.combineDouble(this.sum, withId, 31), 31, this.comment);
        int i = (this.fineTypeStatus.hashCode() + withComment) * 31;
        return this.fineType.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LayoutUtils.startWithStringAndLong("FineState(date=", this.date, ", id=", this.id);
        HashCombine.appendDoubleField(builder, ", sum=", this.sum, ", comment=");
        return builder.append(this.comment).append(", fineTypeStatus=").append(this.fineTypeStatus).append(", fineType=").append(this.fineType).append(")")
                .toString();
    }
}
