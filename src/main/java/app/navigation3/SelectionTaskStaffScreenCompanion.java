/*
 * serializer() returns the one shared SelectionTaskStaffScreenSerializer instance for this route.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class SelectionTaskStaffScreenCompanion {
    public final KSerializer serializer() {
        return SelectionTaskStaffScreenSerializer.INSTANCE;
    }
}
