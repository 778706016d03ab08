/*
 * Returns the shared ScToPupToScUnloadingReserveSerializer singleton as the serializer for this
 * type.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ScToPupToScUnloadingReserveCompanion {
    public final KSerializer serializer() {
        return ScToPupToScUnloadingReserveSerializer.INSTANCE;
    }
}
