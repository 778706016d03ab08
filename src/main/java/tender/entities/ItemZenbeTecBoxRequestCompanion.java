package tender.entities;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ItemZenbeTecBoxRequest serializer singleton.
 */
public final class ItemZenbeTecBoxRequestCompanion {
    public final KSerializer serializer() {
        return ItemZenbeTecBoxRequestSerializer.INSTANCE;
    }
}
