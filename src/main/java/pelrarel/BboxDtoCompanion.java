/*
 * Exposes the shared BboxDtoSerializer instance as the serializer for BboxDto.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class BboxDtoCompanion {
    public final KSerializer<BboxDto> serializer() {
        return BboxDtoSerializer.INSTANCE;
    }
}
