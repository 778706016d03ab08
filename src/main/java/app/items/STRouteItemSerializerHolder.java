/*
 * Hands out the shared STRouteItemSerializer instance as a KSerializer.
 */
package app.items;

import kotlinx.serialization.KSerializer;

public final class STRouteItemSerializerHolder {
    public final KSerializer serializer() {
        return STRouteItemSerializer.INSTANCE;
    }
}
