/*
 * Returns the single shared TenderDataResponseSerializer instance for TenderDataResponse.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class TenderDataResponseCompanion {
    public final KSerializer serializer() {
        return TenderDataResponseSerializer.INSTANCE;
    }
}
