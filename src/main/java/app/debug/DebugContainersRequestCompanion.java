/*
 * Gives access to the shared DebugContainersRequestSerializer instance.
 */
package app.debug;

import kotlinx.serialization.KSerializer;

public final class DebugContainersRequestCompanion {

    public final KSerializer serializer() {
        return DebugContainersRequestSerializer.INSTANCE;
    }
}
