package app.evvelin;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer that the shown code names, EvveLinStatsItemSerializer, not one built for
 * EvveLin.
 */
public final class EvveLinCompanion {
    public final KSerializer serializer() {
        return EvveLinStatsItemSerializer.INSTANCE;
    }
}
