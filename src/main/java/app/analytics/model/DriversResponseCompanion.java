/*
 * Hands out the shared serializer that reads and writes DriversResponse.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class DriversResponseCompanion {
    public final KSerializer serializer() {
        return DriversResponseSerializer.serializer;
    }
}
