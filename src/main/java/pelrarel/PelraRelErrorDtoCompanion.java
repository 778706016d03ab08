package pelrarel;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared PelraRelErrorDto serializer.
 */
public final class PelraRelErrorDtoCompanion {
    public final KSerializer serializer() {
        return PelraRelErrorDtoSerializer.INSTANCE;
    }
}
