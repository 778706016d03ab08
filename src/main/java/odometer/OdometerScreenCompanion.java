/*
 * Companion that returns the single OdometerScreenSerializer instance.
 */
package odometer;

import kotlinx.serialization.KSerializer;

public final class OdometerScreenCompanion {

    public final KSerializer serializer() {
        return OdometerScreenSerializer.INSTANCE;
    }
}
