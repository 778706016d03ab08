/*
 * Returns the single shared LegAnnotationDtoSerializer instance on each call.
 */
package app.ui7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return LegAnnotationDtoSerializer.INSTANCE;
    }
}
