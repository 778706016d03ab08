/*
 * Returns the shared ResidentCardSerializer singleton, which handles ResidentCard, as its
 * serializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class ResidentCardCompanionImpl {
    public final KSerializer serializer() {
        return ResidentCardSerializer.INSTANCE;
    }
}
