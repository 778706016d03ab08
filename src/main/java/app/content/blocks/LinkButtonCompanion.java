package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class LinkButtonCompanion {
    /**
     * Hands out the one shared LinkButtonSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return LinkButtonSerializer.INSTANCE;
    }
}
