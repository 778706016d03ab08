/*
 * Returns the one shared serializer instance for FineDetail.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class FineDetailCompanion {
    public final KSerializer serializer() {
        return FineDetailSerializer.INSTANCE;
    }
}
