/*
 * Returns the shared serializer instance for Fine objects.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class ViolationsFineCompanion {

    public final KSerializer serializer() {
        return ViolationsFineSerializer.INSTANCE;
    }
}
