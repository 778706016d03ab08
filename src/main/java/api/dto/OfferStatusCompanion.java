/*
 * Returns the enum serializer cached by OfferStatus, creating it on first use.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class OfferStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) OfferStatus.getCachedSerializer().getValue();
    }
}
