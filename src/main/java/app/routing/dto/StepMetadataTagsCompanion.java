/*
 * Hands out StepMetadataTagsSerializer.INSTANCE, the static StepMetadataTags serializer, through
 * its serializer() method.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class StepMetadataTagsCompanion {
    public StepMetadataTagsCompanion () {
    }

    public final KSerializer serializer() {
        return StepMetadataTagsSerializer.INSTANCE;
    }
}
