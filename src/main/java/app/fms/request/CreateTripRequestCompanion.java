/*
 * Hands out the single shared CreateTripRequestSerializer instance as this type's serializer.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class CreateTripRequestCompanion {
    public final KSerializer serializer() {
        return CreateTripRequestSerializer.INSTANCE;
    }
}
