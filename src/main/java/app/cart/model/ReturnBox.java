/*
 * Immutable value for a scanned return box: a transfer box id, origin and destination office ids,
 * a scan time and a box kind. Equality compares all five fields. hashCode and toString also
 * include a constant false value that no field holds.
 */
package app.cart.model;

import app.adapters.AdapterFactories;
import app.common.ServiceLocator;
import app.coroutine5.LayoutUtils;

public final class ReturnBox {
    public final long transferBoxId;
    public final long officeId;
    public final long dstOfficeId;
    public final long scanDate;
    public final ReturnBoxKind tareType;

    public ReturnBox(long transferBoxId, long officeId, long dstOfficeId, long scanDate, ReturnBoxKind tareType) {
        this.transferBoxId = transferBoxId;
        this.officeId = officeId;
        this.dstOfficeId = dstOfficeId;
        this.scanDate = scanDate;
        this.tareType = tareType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReturnBox)) {
            return false;
        }
        ReturnBox returnBox = (ReturnBox) other;
        return this.transferBoxId == returnBox.transferBoxId && this.officeId == returnBox.officeId && this.dstOfficeId == returnBox.dstOfficeId && this.scanDate == returnBox.scanDate && this.tareType == returnBox.tareType;
    }

    @Override
    public final int hashCode() {
        // Folds the values in the order transferBoxId, officeId, the constant false, dstOfficeId
        // and scanDate, passing 31 to each helper, then adds tareType's hash. A null tareType
        // throws NullPointerException here.
        return this.tareType.hashCode() + ServiceLocator.hashLong(ServiceLocator.hashLong(LayoutUtils.hashBoolean(ServiceLocator.hashLong(Long.hashCode(this.transferBoxId) * 31, 31, this.officeId), 31, false), 31, this.dstOfficeId), 31, this.scanDate);
    }

    @Override
    public final String toString() {
        // The helper calls build text of the form ReturnBox(transferBoxId=…, officeId=…,
        // isHandjob=false, dstOfficeId=…, scanDate=…, tareType=…).
        StringBuilder builder = ServiceLocator.newBuilder("ReturnBox(transferBoxId=", this.transferBoxId, ", officeId=");
        builder.append(this.officeId);
        AdapterFactories.appendLong(this.dstOfficeId, ", isHandjob=false, dstOfficeId=", ", scanDate=", builder);
        builder.append(this.scanDate);
        builder.append(", tareType=");
        builder.append(this.tareType);
        builder.append(")");
        return builder.toString();
    }
}
