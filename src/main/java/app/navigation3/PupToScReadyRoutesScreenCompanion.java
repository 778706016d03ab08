/*
 * Returns the PupToScReadyRoutesScreenSerializer singleton used for PupToScReadyRoutesScreen;
 * holds no state.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class PupToScReadyRoutesScreenCompanion {
    public final KSerializer serializer() {
        return PupToScReadyRoutesScreenSerializer.INSTANCE;
    }
}
