/*
 * Returns the single DriverResponseSerializer instance used for every driver record.
 */
package app.driver.responses;

import kotlinx.serialization.KSerializer;

public final class DriverResponseCompanion {
    public final KSerializer serializer() {
        return DriverResponseSerializer.INSTANCE;
    }
}
