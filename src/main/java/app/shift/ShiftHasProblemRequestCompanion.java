/*
 * Returns the shared ShiftHasProblemRequest serializer singleton from serializer().
 */
package app.shift;

import kotlinx.serialization.KSerializer;

public final class ShiftHasProblemRequestCompanion {
    public final KSerializer serializer() {
        return ShiftHasProblemRequestSerializer.INSTANCE;
    }
}
