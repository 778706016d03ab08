/*
 * Returns the shared ScheduleV2ResponseSerializer instance from serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class RequestCompanion {
    public final KSerializer serializer() {
        return ScheduleV2ResponseSerializer.instance;
    }
}
