/*
 * Returns NamedEntityDtoSerializer's single shared INSTANCE typed as a KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class NamedEntityDtoCompanion {
    public final KSerializer serializer() {
        return NamedEntityDtoSerializer.INSTANCE;
    }
}
