/*
 * Supplies the single shared DriverRoutesResponseSerializer for DriverRoutesResponse values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class DriverRoutesResponseCompanion {
    public final KSerializer serializer() {
        return DriverRoutesResponseSerializer.instance;
    }
}
