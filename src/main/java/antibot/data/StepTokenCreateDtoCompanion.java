/*
 * Returns the shared StepTokenCreateSerializer used for StepTokenCreateDto values.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class StepTokenCreateDtoCompanion {
    public final KSerializer serializer() {
        return StepTokenCreateSerializer.INSTANCE;
    }
}
