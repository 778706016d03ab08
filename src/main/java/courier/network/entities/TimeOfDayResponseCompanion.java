/*
 * Supplies the single TimeOfDayResponseSerializer instance through serializer(), the entry point
 * for serializing TimeOfDayResponse.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class TimeOfDayResponseCompanion {
    
    public TimeOfDayResponseCompanion() {
        super();
    }
    
    public final KSerializer<courier.network.entities.TimeOfDayResponse> serializer() {
        return TimeOfDayResponseSerializer.INSTANCE;
    }
}
