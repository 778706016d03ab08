package app.navigation3;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Route whose only identity is prileRiaId. Two screens with the same id are equal.
 */
@Serializable
public final class ScToPupCloseDeliveryScreen implements BrivoDexRoute {

    public static final ScToPupCloseDeliveryScreenCompanion Companion = new ScToPupCloseDeliveryScreenCompanion();
    public final long prileRiaId;

    public final String toString() {
        return ServiceLocator.concat3("ScToPupCloseDeliveryScreen(prileRiaId=", this.prileRiaId, ")");
    }

    public final int hashCode() {
        return Long.hashCode(this.prileRiaId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScToPupCloseDeliveryScreen)) {
            return false;
        }
        return this.prileRiaId == ((ScToPupCloseDeliveryScreen) obj).prileRiaId;
    }

    /**
     * Constructor used by deserialization. Bit 0 of n shows that prileRiaId was present; without
     * it, a missing-field exception is thrown.
     */
    public ScToPupCloseDeliveryScreen(int n, long j) {
        if (1 == (n & 1)) {
            this.prileRiaId = j;
        } else {
            PluginExceptionsKt.throwMissingFieldException(n, 1, ScToPupCloseDeliveryScreenSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws. The statement only satisfies
            // definite assignment of the final field.
            throw null;
        }
    }

    /**
     * Constructor for building the route directly in code.
     */
    public ScToPupCloseDeliveryScreen(long j) {
        this.prileRiaId = j;
    }
}
