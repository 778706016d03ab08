package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class FileInfoCompanion {
    /**
     * Hands out the one shared FaqSpanSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return FaqSpanSerializer.INSTANCE;
    }
}
