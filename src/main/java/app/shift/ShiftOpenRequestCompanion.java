/*
 * Returns the shared ShiftOpenRequest serializer singleton from serializer().
 */
package app.shift;

import kotlinx.serialization.KSerializer;

public final class ShiftOpenRequestCompanion {
    public final KSerializer serializer() {
        return ShiftOpenRequestSerializer.INSTANCE;
    }
}
