package app.ui7;

import gt.KSerializer;

/**
 * Exposes the serializer for leg annotation DTOs.
 */
public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return LegAnnotationDtoSerializer.INSTANCE;
    }
}
