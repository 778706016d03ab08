/*
 * Returns the enum serializer for CargoType, building it on first use.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class CargoTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) CargoType.getCachedSerializer().getValue();
    }
}
