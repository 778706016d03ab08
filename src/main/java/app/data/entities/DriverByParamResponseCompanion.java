/*
 * Returns the shared serializer instance for the driver-by-param response wrapper.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class DriverByParamResponseCompanion {
    public final KSerializer serializer() {
        return DriverByParamResponseSerializer.INSTANCE;
    }
}
