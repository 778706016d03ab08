/*
 * Supplies the shared serializer singleton for property responses.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class PropertiesCompanion {
    public final KSerializer serializer() {
        return PropertyResponseSerializer.INSTANCE;
    }
}
