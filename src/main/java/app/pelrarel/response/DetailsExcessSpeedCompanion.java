/*
 * Returns the one shared DetailsExcessSpeedSerializer instance as a KSerializer for callers.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class DetailsExcessSpeedCompanion {
    public final KSerializer serializer() {
        return DetailsExcessSpeedSerializer.INSTANCE;
    }
}
