/*
 * Returns the single shared FeatureFlagResponseSerializer instance from serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class FeatureFlagResponseCompanion {
    public final KSerializer serializer() {
        return FeatureFlagResponseSerializer.INSTANCE;
    }
}
