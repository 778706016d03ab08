/*
 * Exposes the shared WorkHoursResponseSerializer instance through its serializer() method.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class WorkHoursResponseCompanion {
    public final KSerializer serializer() {
        return WorkHoursResponseSerializer.INSTANCE;
    }
}
