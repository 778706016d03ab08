/*
 * Returns the shared DetailsFuelDrainSerializer instance for DetailsFuelDrain values.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class DetailsFuelDrainCompanion {
    public final KSerializer serializer() {
        return DetailsFuelDrainSerializer.INSTANCE;
    }
}
