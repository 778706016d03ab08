/*
 * Hands out the shared ScanResponseSerializer instance from serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class TaskApi {
    public final KSerializer serializer() {
        return ScanResponseSerializer.INSTANCE;
    }
}
