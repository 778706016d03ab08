package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class ImageCompanion {
    /**
     * Hands out the one shared ImageSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
