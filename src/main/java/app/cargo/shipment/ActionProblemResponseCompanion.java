/*
 * Hands out the single shared ActionProblemResponseSerializer instance, so every caller gets the
 * same serializer object.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ActionProblemResponseCompanion {

    public final KSerializer serializer() {
        return ActionProblemResponseSerializer.INSTANCE;
    }
}
