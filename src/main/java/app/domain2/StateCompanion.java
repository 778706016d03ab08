package app.domain2;

import kotlinx.serialization.KSerializer;

public final class StateCompanion {
    /**
     * Returns the one serializer kept in PrileriaStatus's lazy holder.
     */
    public final KSerializer serializer() {
        return (KSerializer) PrileriaStatus.getCachedSerializer().getValue();
    }
}
