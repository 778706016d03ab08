/*
 * Hands out MetadataDtoSerializer.INSTANCE, the static MetadataDto serializer, through its
 * serializer() method.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class MetadataDtoCompanion {
    public MetadataDtoCompanion () {
    }

    public final KSerializer serializer() {
        return MetadataDtoSerializer.INSTANCE;
    }
}
