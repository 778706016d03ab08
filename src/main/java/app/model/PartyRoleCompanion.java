/*
 * Returns PartyRole's lazily created serializer, building it on the first call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PartyRoleCompanion {
    public final KSerializer serializer() {
        return (KSerializer)PartyRole.getCachedSerializer().getValue();
    }
}
