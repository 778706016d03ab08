/*
 * Hands callers the shared serializer singleton instead of creating a new one.
 */
package app.balance2;

import kotlinx.serialization.KSerializer;

public final class BalancePrileRiaPointSerializerAccessor {
    public final KSerializer serializer() {
        return BalancePrileRiaPointSerializer.INSTANCE;
    }
}
