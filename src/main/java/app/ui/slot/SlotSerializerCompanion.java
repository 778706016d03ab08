/*
 * Hands out ConnectLambda.INSTANCE as the KSerializer that SlotConfig.Companion returns.
 */
package app.ui.slot;

import kotlinx.serialization.KSerializer;

public final class SlotSerializerCompanion {
    public final KSerializer serializer() {
        return ConnectLambda.INSTANCE;
    }
}
