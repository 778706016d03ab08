/*
 * Supplies the single shared ReturnBoxFromPVZResponseSerializer for ReturnBoxFromPVZResponse
 * values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class ReturnBoxFromPVZResponseCompanion {
    public final KSerializer serializer() {
        return ReturnBoxFromPVZResponseSerializer.instance;
    }
}
