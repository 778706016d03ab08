/*
 * Hands out the shared CheckInsResponseSerializer.INSTANCE as the serializer for CheckInsResponse.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class CheckInsResponseSerializerHolder {
    public final KSerializer serializer() {
        return CheckInsResponseSerializer.INSTANCE;
    }
}
