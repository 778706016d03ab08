/*
 * Returns the single StepMetadataDtoSerializer instance as a KSerializer each time serializer is
 * called.
 */
package app.ui7;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerHolder {

    public final KSerializer serializer() {
        return StepMetadataDtoSerializer.INSTANCE;
    }
}
