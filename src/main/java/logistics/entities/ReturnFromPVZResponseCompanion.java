/*
 * Supplies the single shared ReturnFromPVZResponseSerializer for ReturnFromPVZResponse values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class ReturnFromPVZResponseCompanion {
    public final KSerializer serializer() {
        return ReturnFromPVZResponseSerializer.instance;
    }
}
