/*
 * A route carrying one required long, shipmentId, compared by value. Deserialization goes through
 * the mask-checking constructor, while direct creation uses the one-argument constructor.
 */
package app.navigation3;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PriviRixInputScreen implements PriviRixInputRoute {
    public static final PriviRixInputScreenSerializerHolder Companion = new PriviRixInputScreenSerializerHolder();
    public final long shipmentId;

    /**
     * seen1 is the bitmask of elements the decoder found, and bit 0 stands for shipmentId. For
     * example, seen1 = 1 or 3 keeps the value because 3 & 1 = 1, while seen1 = 0 or 2 reaches
     * throwMissingFieldException.
     */
    public PriviRixInputScreen(int seen1, long shipmentId) {
        if (1 == (seen1 & 1)) {
            this.shipmentId = shipmentId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PriviRixInputScreenSerializer.INSTANCE.getDescriptor());
            // the call above always throws
            throw null;
        }
    }

    /**
     * There is no mask check here because the caller always supplies the value.
     */
    public PriviRixInputScreen(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PriviRixInputScreen)) {
            return false;
        }
        PriviRixInputScreen priviRixInputScreen = (PriviRixInputScreen)object;
        return this.shipmentId == priviRixInputScreen.shipmentId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so equal shipmentId values give equal
        // hashes. For 5 the result is 5.
        return Long.hashCode(this.shipmentId);
    }

    @Override
    public String toString() {
        return ServiceLocator.concat3("PriviRixInputScreen(shipmentId=", this.shipmentId, ")");
    }
}
