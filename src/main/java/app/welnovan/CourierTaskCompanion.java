/*
 * Hands out the shared CourierTaskSerializer singleton for CourierTask values.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class CourierTaskCompanion {

    public final KSerializer serializer() {
        return CourierTaskSerializer.INSTANCE;
    }
}
