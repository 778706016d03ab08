/*
 * Hands out the single RouteDataSerializer instance through serializer().
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class RouteDataSerializerAccess {
    public final KSerializer serializer() {
        return RouteDataSerializer.INSTANCE;
    }
}
