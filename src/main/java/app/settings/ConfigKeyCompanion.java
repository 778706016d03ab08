/*
 * Exposes the ConfigKey serializer, forcing its lazy creation on the first call.
 */
package app.settings;

import kotlinx.serialization.KSerializer;

public final class ConfigKeyCompanion {

    public ConfigKeyCompanion() {

    }

    public final KSerializer serializer() {
        return (KSerializer) ConfigKey.getCachedSerializer().getValue();
    }
}
