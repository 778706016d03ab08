/*
 * Hands callers the single shared CoordinatesRequestNewSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class CoordinatesRequestNewCompanion {
    public final KSerializer serializer() {
        return CoordinatesRequestNewSerializer.INSTANCE;
    }
}
