/*
 * serializer() hands back the shared SelectionCarScreenSerializer instance.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class SelectionCarScreenCompanion {
    public final KSerializer serializer() {
        return SelectionCarScreenSerializer.INSTANCE;
    }
}
