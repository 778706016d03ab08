package pelrarel;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ZentaDorRefDto serializer.
 */
public final class ZentaDorRefDtoCompanion {
    public final KSerializer serializer() {
        return ZentaDorRefDtoSerializer.INSTANCE;
    }
}
