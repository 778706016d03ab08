/*
 * serializer() returns the one shared SelectionTaskTypeScreenSerializer instance for this route.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class SelectionTaskTypeScreenCompanion {
    public final KSerializer serializer() {
        return SelectionTaskTypeScreenSerializer.INSTANCE;
    }
}
