/*
 * serializer() returns the shared PointActionProblemResponseSerializer.INSTANCE, one object for
 * all callers.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class PointActionProblemResponseCompanion {
    public final KSerializer serializer() {
        return PointActionProblemResponseSerializer.INSTANCE;
    }
}
