/*
 * Returns the enum's cached serializer, building it on the first call and reusing it after that.
 */
package app.domain;

import kotlinx.serialization.KSerializer;

public final class VehiclePassStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer)
            VehiclePassStatus.getCachedSerializer().getValue();
    }
}
