package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class FaqQuestionCompanion {
    /**
     * Hands out the one shared FaqQuestionSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return FaqQuestionSerializer.INSTANCE;
    }
}
