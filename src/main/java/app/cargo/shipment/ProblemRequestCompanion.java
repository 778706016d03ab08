/*
 * Returns the shared ProblemRequestSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ProblemRequestCompanion {
    public final KSerializer serializer() {
        return ProblemRequestSerializer.INSTANCE;
    }
}
