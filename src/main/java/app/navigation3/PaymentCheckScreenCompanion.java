/*
 * serializer() hands back the one shared PaymentCheckScreenSerializer instance.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class PaymentCheckScreenCompanion {
    public final KSerializer serializer() {
        return PaymentCheckScreenSerializer.INSTANCE;
    }
}
