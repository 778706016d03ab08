/*
 * Returns the shared WaitDepartureSerializer singleton as the serializer for this type.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class WaitDepartureCompanion {
    public final KSerializer serializer() {
        return WaitDepartureSerializer.INSTANCE;
    }
}
