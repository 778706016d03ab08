/*
 * Hands out the shared ReserveGateForStaffResponseSerializer instance for its serial type values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReserveGateForStaffResponseCompanion {
    public final KSerializer serializer() {
        return ReserveGateForStaffResponseSerializer.INSTANCE;
    }
}
