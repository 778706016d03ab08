/*
 * Hands out the shared BreakResponseSerializer instance for BreakResponse values.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class BreakResponseCompanion {
    public final KSerializer serializer() {
        return BreakResponseSerializer.INSTANCE;
    }
}
