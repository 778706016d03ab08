/*
 * Returns the enum's lazily created serializer, building it on the first call.
 */
package app.launchmode;

import kotlinx.serialization.KSerializer;

public final class LaunchModeCompanion {
    public final KSerializer serializer() {
        return (KSerializer)LaunchMode.getCachedSerializer().getValue();
    }
}
