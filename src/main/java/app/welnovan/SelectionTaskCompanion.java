/*
 * Returns the shared SelectionTaskSerializer singleton as SelectionTask's serializer.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class SelectionTaskCompanion {
    public final KSerializer serializer() {
        return SelectionTaskSerializer.INSTANCE;
    }
}
