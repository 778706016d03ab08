/*
 * Returns the single ReturnTaresListDataResponseSerializer instance used for
 * ReturnTaresListDataResponse values.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class ReturnTaresListDataResponseCompanion {
    public final KSerializer serializer() {
        return ReturnTaresListDataResponseSerializer.INSTANCE;
    }
}
