/*
 * Hands callers the single shared SellResultRequestSerializer instance through serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class SellResultRequestCompanion {
    public final KSerializer serializer() {
        return SellResultRequestSerializer.INSTANCE;
    }
}
