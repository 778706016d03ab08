/*
 * Hands out LegStepDtoSerializer.INSTANCE, the one static LegStepDto serializer, through
 * serializer().
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class LegStepDtoCompanion {
    public LegStepDtoCompanion () {
    }

    public final KSerializer serializer() {
        return LegStepDtoSerializer.INSTANCE;
    }
}
