/*
 * A route holding one required long, commercialRequestId, compared by value. Deserialization goes
 * through the mask-checking constructor, and direct callers use the one-argument constructor.
 */
package app.navigation3;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuateVelScreen implements NavRoute {
    public static final QuateVelScreenSerializerHolder Companion = new QuateVelScreenSerializerHolder();
    public final long commercialRequestId;

    /**
     * Bit 0 of seen1 marks commercialRequestId as decoded. With seen1 = 1 the check passes; with
     * seen1 = 0, 0 & 1 = 0, and throwMissingFieldException reports the mask against the
     * descriptor.
     */
    public QuateVelScreen(int seen1, long commercialRequestId) {
        if (1 == (seen1 & 1)) {
            this.commercialRequestId = commercialRequestId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, QuateVelScreenSerializer.INSTANCE.getDescriptor());
            // the call above always throws
            throw null;
        }
    }

    public QuateVelScreen(long commercialRequestId) {
        this.commercialRequestId = commercialRequestId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuateVelScreen)) {
            return false;
        }
        QuateVelScreen quateVelScreen = (QuateVelScreen)object;
        return this.commercialRequestId == quateVelScreen.commercialRequestId;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes through Long.hashCode, which XORs
        // the high and low 32 bits. For example, id 7 hashes to 7.
        return Long.hashCode(this.commercialRequestId);
    }

    @Override
    public String toString() {
        return ServiceLocator.concat3("QuateVelScreen(commercialRequestId=", this.commercialRequestId, ")");
    }
}
