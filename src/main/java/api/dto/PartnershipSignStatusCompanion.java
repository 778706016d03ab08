/*
 * Returns the enum's lazily created serializer, building it on the first call.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class PartnershipSignStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) PartnershipSignStatus.getCachedSerializer().getValue();
    }
}
