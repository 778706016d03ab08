/*
 * Hands out the shared RuPassportRequestSerializer instance for RuPassportRequest values.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class RuPassportRequestCompanion {
    public final KSerializer serializer() {
        return RuPassportRequestSerializer.INSTANCE;
    }
}
