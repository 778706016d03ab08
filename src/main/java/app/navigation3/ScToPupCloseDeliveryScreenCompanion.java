package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the same shared ScToPupCloseDeliveryScreen serializer.
 */
public final class ScToPupCloseDeliveryScreenCompanion {
    public final KSerializer serializer() {
        return ScToPupCloseDeliveryScreenSerializer.INSTANCE;
    }
}
