/*
 * Request body that carries one supplier id. Equality and the hash are based on that id alone.
 * Companion gives access to its serializer. The mask constructor is the one
 * AcceptOfferRequestSerializer calls when decoding.
 */
package app.data.entities;

import app.coroutine5.LayoutUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AcceptOfferRequest {
    public static final AcceptOfferRequestCompanion Companion = new AcceptOfferRequestCompanion();
    public final long supplierId;

    /**
     * Bit 1 of mask means supplier_id was read. If the bit is clear, the kotlinx missing-field
     * helper throws. The throw null after that call is never reached, because the helper always
     * throws.
     */
    public AcceptOfferRequest(int mask, long supplierId) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, AcceptOfferRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.supplierId = supplierId;
    }

    public AcceptOfferRequest(long supplierId) {
        this.supplierId = supplierId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptOfferRequest)) {
            return false;
        }
        long supplierId = this.supplierId;
        return supplierId == ((AcceptOfferRequest) obj).supplierId;
    }

    public final int hashCode() {
        return Long.hashCode(this.supplierId);
    }

    /**
     * For id 42 this gives AcceptOfferRequest(supplierId=42).
     */
    public final String toString() {
        return LayoutUtils.concatLongWith("AcceptOfferRequest(supplierId=", this.supplierId, ")");
    }
}
