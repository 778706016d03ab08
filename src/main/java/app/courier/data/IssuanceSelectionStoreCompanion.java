/*
 * Hands out the shared IssuanceSelectionStoreSerializer instance as IssuanceSelectionStore's
 * serializer.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class IssuanceSelectionStoreCompanion {
    public final KSerializer serializer() {
        return IssuanceSelectionStoreSerializer.INSTANCE;
    }
}
