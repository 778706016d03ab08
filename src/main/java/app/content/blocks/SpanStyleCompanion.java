package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class SpanStyleCompanion {
    /**
     * Hands out the one shared SpanStyleSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return SpanStyleSerializer.INSTANCE;
    }
}
