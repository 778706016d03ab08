/*
 * Returns the shared RoutesRequestV2Serializer instance from serializer().
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class LaneCompanion {
    public final KSerializer serializer() {
        return RoutesRequestV2Serializer.INSTANCE;
    }
}
