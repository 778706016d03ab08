package app.content.blocks;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared video serializer instance from the method that callers use.
 */
public final class VideoSerializerHolder {
    public final KSerializer serializer() {
        return VideoSerializer.INSTANCE;
    }
}
