/*
 * Returns the one shared CallClientScreenSerializer instance for this route.
 */
package app.caldarel;

import kotlinx.serialization.KSerializer;

public final class CallClientScreenCompanion {
    public final KSerializer serializer() {
        return (KSerializer)CallClientScreenSerializer.INSTANCE;
    }
}
