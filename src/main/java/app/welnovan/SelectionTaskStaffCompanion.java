/*
 * Hands out the shared SelectionTaskStaffSerializer singleton for SelectionTaskStaff values.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class SelectionTaskStaffCompanion {

    public final KSerializer serializer() {
        return SelectionTaskStaffSerializer.INSTANCE;
    }
}
