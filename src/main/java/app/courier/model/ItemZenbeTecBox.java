/*
 * Immutable record of three long ids, a dt value, a tareType string and an isHandjob flag, with
 * value equality over all six fields. hashCode passes a running hash through shared helper methods
 * in field order, and toString does the same with a StringBuilder. Any field added to equals
 * should also be fed into both chains.
 */
package app.courier.model;

import app.coroutine5.LayoutUtils;
import app.media2.StringBuilderUtils;
import common.AdapterFactories;
import hashing.HashUtils;
import services.ServiceLocator;

public final class ItemZenbeTecBox {
    public final long srcOfficeId;
    public final long dstOfficeId;
    public final long dt;
    public final long transferBoxId;
    public final String tareType;
    public final boolean isHandjob;

    public ItemZenbeTecBox(final long srcOfficeId, final long dstOfficeId, final long dt, final long transferBoxId, final String tareType, final boolean isHandjob) {
        this.srcOfficeId = srcOfficeId;
        this.dstOfficeId = dstOfficeId;
        this.dt = dt;
        this.transferBoxId = transferBoxId;
        this.tareType = tareType;
        this.isHandjob = isHandjob;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ItemZenbeTecBox) {
                final ItemZenbeTecBox itemZenbeTecBox = (ItemZenbeTecBox)o;
                // Equal only when all six fields match; tareType is compared through its own
                // equals, so it must not be null.
                if (this.srcOfficeId == itemZenbeTecBox.srcOfficeId && this.dstOfficeId == itemZenbeTecBox.dstOfficeId && this.dt == itemZenbeTecBox.dt && this.transferBoxId == itemZenbeTecBox.transferBoxId && this.tareType.equals(itemZenbeTecBox.tareType) && this.isHandjob == itemZenbeTecBox.isHandjob) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from srcOfficeId's hash times 31. It then hands dstOfficeId, dt,
        // transferBoxId and tareType to the helpers in that order, each with multiplier 31, and
        // adds the flag's hash last.
        return Boolean.hashCode(this.isHandjob) + HashUtils.hashString(ServiceLocator.hashLong(ServiceLocator.hashLong(ServiceLocator.hashLong(Long.hashCode(this.srcOfficeId) * 31, 31, this.dstOfficeId), 31, this.dt), 31, this.transferBoxId), 31, this.tareType);
    }

    @Override
    public final String toString() {
        // Builds the text in the form ItemZenbeTecBox(srcOfficeId=..., ..., isHandjob=...). Each
        // helper appends a value and then the label for the next field.
        final StringBuilder beginLongBuilder = ServiceLocator.beginLongBuilder("ItemZenbeTecBox(srcOfficeId=", this.srcOfficeId, ", dstOfficeId=");
        // dstOfficeId is appended bare because the starting builder already ends with its label.
        beginLongBuilder.append(this.dstOfficeId);
        AdapterFactories.appendWithLabels(this.dt, ", dt=", ", transferBoxId=", beginLongBuilder);
        StringBuilderUtils.appendLongWithLabel(this.transferBoxId, ", tareType=", this.tareType, beginLongBuilder);
        return LayoutUtils.appendBooleanAndString(beginLongBuilder, ", isHandjob=", this.isHandjob, ")");
    }
}
