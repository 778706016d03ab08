/*
 * Hands out the one shared SuccessResponseSerializer instance as the serializer for
 * SuccessResponse.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class SuccessResponseCompanion {
    public KSerializer serializer() {
        return SuccessResponseSerializer.instance;
    }
}
