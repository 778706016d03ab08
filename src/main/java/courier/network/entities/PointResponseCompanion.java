/*
 * Hands callers the single shared PointResponseSerializer instance through serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class PointResponseCompanion {
    public final KSerializer serializer() {
        return PointResponseSerializer.INSTANCE;
    }
}
