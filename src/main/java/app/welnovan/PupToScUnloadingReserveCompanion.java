/*
 * Returns the shared PupToScUnloadingReserveSerializer singleton as this type's serializer.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class PupToScUnloadingReserveCompanion {
    public final KSerializer serializer() {
        return PupToScUnloadingReserveSerializer.INSTANCE;
    }
}
