/*
 * Returns the shared generated serializer for attribution result objects.
 */
package attribution;

import kotlinx.serialization.KSerializer;

public final class AttributionResultDtoCompanion {
    public final KSerializer serializer() {
        return AttributionResultDtoSerializer.INSTANCE;
    }
}
