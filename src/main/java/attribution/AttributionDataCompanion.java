/*
 * Returns the shared hand-written serializer used for attribution data objects.
 */
package attribution;

import kotlinx.serialization.KSerializer;

public final class AttributionDataCompanion {
    public final KSerializer serializer() {
        return AttributionDataDtoSerializer.INSTANCE;
    }
}
