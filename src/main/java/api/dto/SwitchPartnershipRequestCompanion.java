/*
 * Returns the shared SwitchPartnershipRequestSerializer singleton as this companion's serializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SwitchPartnershipRequestCompanion {
    public final KSerializer serializer() {
        return SwitchPartnershipRequestSerializer.INSTANCE;
    }
}
