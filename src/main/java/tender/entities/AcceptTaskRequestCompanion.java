/*
 * Returns the single shared AcceptTaskRequestSerializer instance used for AcceptTaskRequest.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class AcceptTaskRequestCompanion {
    public final KSerializer serializer() {
        return AcceptTaskRequestSerializer.INSTANCE;
    }
}
