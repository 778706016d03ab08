/*
 * Hands out the shared ProblemActionRequestSerializer instance to callers that need a serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ActionProblemCompanion {
    public final KSerializer serializer() {
        return ProblemActionRequestSerializer.instance;
    }
}
