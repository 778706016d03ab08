/*
 * Supplies the single shared ReturnTaresListRequestSerializer for ReturnTaresListRequest values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class ReturnTaresListRequestCompanion {
    public final KSerializer serializer() {
        return ReturnTaresListRequestSerializer.instance;
    }
}
