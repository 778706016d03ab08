/*
 * Hands out the enum's cached serializer, creating it on the first call.
 */
package app.welnerex;

import kotlinx.serialization.KSerializer;

public final class PassStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) PassStatus.getCachedSerializer().getValue();
    }
}
