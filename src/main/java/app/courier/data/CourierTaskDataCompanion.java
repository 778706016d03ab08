/*
 * Returns the shared CourierTaskDataSerializer instance that encodes and decodes CourierTaskData.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class CourierTaskDataCompanion {
    public final KSerializer<CourierTaskData> serializer() {
        return CourierTaskDataSerializer.INSTANCE;
    }
}
