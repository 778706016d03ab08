/*
 * Returns the shared DisputableDetailSituationSpeedingScreenSerializer singleton from
 * serializer(); holds no state.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class BrivoDexScreenCompanion {
    public final KSerializer serializer() {
        return DisputableDetailSituationSpeedingScreenSerializer.INSTANCE;
    }
}
