/*
 * Returns the one shared serializer for driver-by-param entries.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class DriverByParamCompanion {
    public final KSerializer serializer() {
        return DriverByParamSerializer.INSTANCE;
    }
}
