/*
 * Returns the shared PropertyResponseSerializer.INSTANCE as the serializer for PropertyResponse.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class PropertyResponseSerializerHolder {
    public final KSerializer serializer() {
        return PropertyResponseSerializer.INSTANCE;
    }
}
