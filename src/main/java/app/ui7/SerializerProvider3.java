/*
 * Returns the shared LegStepDtoFixedSerializer instance as the KSerializer.
 */
package app.ui7;


import kotlinx.serialization.KSerializer;
public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return LegStepDtoFixedSerializer.INSTANCE;
    }
}
