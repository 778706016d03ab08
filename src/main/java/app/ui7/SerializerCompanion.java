/*
 * Returns the single StepMetadataTagsSerializer instance whenever serializer() is called.
 */
package app.ui7;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return StepMetadataTagsSerializer.INSTANCE;
    }
}
