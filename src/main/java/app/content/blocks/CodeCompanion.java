package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class CodeCompanion {
    /**
     * Hands out the one shared CodeSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return CodeSerializer.INSTANCE;
    }
}
