package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class FaqTextCompanion {
    /**
     * Hands out the one shared FaqSectionSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return FaqSectionSerializer.INSTANCE;
    }
}
