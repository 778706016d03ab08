/*
 * Returns the shared ScanRequestSerializer instance as the serializer for ScanRequest objects.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class ScanRequestCompanion {
    public final KSerializer serializer() {
        return ScanRequestSerializer.INSTANCE;
    }
}
