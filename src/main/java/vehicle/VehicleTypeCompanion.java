/*
 * Returns the enum's shared serializer, creating it on the first call.
 */
package vehicle;

import kotlinx.serialization.KSerializer;

public final class VehicleTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) VehicleType.getSerializer().getValue();
    }
}
