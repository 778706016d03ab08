/*
 * Immutable record of one office's route entry: its state, its trySendCount, the shipment, the
 * epdQRStatus and the epdFileNames list. Equality and hashing cover all six fields, and toString
 * lists them in declaration order.
 */
package app.model;

import java.util.List;

import app.coroutine5.LayoutUtils;
import app.hashing.HashCodes;
import app.logistics.entities.OperationStatus;

public final class RouteOrder {
    public final List epdFileNames;
    public final OperationStatus epdQRStatus;
    public final long officeId;
    public final long shipmentId;
    public final RouteState state;
    public final int trySendCount;

    public RouteOrder(long officeId, RouteState state, int trySendCount, long shipmentId, OperationStatus epdQRStatus, List epdFileNames) {
        // state and epdQRStatus are dereferenced, so a null for either fails here with
        // NullPointerException; epdFileNames is stored as given.
        state.getClass();
        epdQRStatus.getClass();
        this.officeId = officeId;
        this.state = state;
        this.trySendCount = trySendCount;
        this.shipmentId = shipmentId;
        this.epdQRStatus = epdQRStatus;
        this.epdFileNames = epdFileNames;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in declaration order with the list last; state and epdQRStatus are
        // compared by reference, not with equals.
        if(this != object) {
            if(!(object instanceof RouteOrder)) {
                return false;
            }
            if(this.officeId == ((RouteOrder)object).officeId) {
                if(this.state == ((RouteOrder)object).state) {
                    if(this.trySendCount == ((RouteOrder)object).trySendCount) {
                        if(this.shipmentId == ((RouteOrder)object).shipmentId) {
                            if(this.epdQRStatus == ((RouteOrder)object).epdQRStatus) {
                                if(this.epdFileNames.equals(((RouteOrder)object).epdFileNames)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int officeHash = Long.hashCode(this.officeId);
        int prime = 0x1F;
        // Each step multiplies the running hash by 31 before adding the next field; e.g. officeId
        // 7 gives 7 * 31 = 217 before the state hash is added.
        int withState = (this.state.hashCode() + officeHash * prime) * prime;
        int count = this.trySendCount;
        // trySendCount goes through LayoutUtils.hashInt and shipmentId through HashCodes.addLong,
        // then the status hash is added and the sum is multiplied by 31 once more.
        int withStatus = (this.epdQRStatus.hashCode() + HashCodes.addLong(LayoutUtils.hashInt(count, withState, prime), prime, this.shipmentId)) * prime;
        // The hash of the RouteState enum is an identity hash, so this value can differ between
        // JVM runs and should not be persisted.
        return this.epdFileNames.hashCode() + withStatus;
    }

    @Override
    public final String toString() {
        return "RouteOrder(officeId=" + this.officeId + ", state=" + this.state + ", trySendCount=" + this.trySendCount + ", shipmentId=" + this.shipmentId + ", epdQRStatus=" + this.epdQRStatus + ", epdFileNames=" + this.epdFileNames + ")";
    }
}
