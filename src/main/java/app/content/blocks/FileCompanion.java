package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class FileCompanion {
    /**
     * Hands out the one shared FileSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return FileSerializer.INSTANCE;
    }
}
