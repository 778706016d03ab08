package status;

import kotlinx.serialization.KSerializer;

/**
 * Gets the cached DriverTaskStatus serializer, building it on the first request.
 */
public final class DriverTaskStatusCompanion {

    public final KSerializer serializer() {
        return (KSerializer) DriverTaskStatus.getSerializerDelegate().getValue();
    }
}
