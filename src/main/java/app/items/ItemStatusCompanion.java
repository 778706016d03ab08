package app.items;

import kotlinx.serialization.KSerializer;

public final class ItemStatusCompanion {
    /**
     * Returns the serializer held by DisplayMode's lazy holder.
     */
    public final KSerializer serializer() {
        return (KSerializer)DisplayMode.getCachedSerializer().getValue();
    }
}
