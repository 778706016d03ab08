package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class OrderedListCompanion {
    /**
     * Hands out the one shared OrderedListSerializer instance through serializer().
     */
    public final KSerializer serializer() {
        return OrderedListSerializer.INSTANCE;
    }
}
