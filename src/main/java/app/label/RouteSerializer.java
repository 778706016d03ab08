/*
 * Returns the serializer cached lazily by RouteTable, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class RouteSerializer {
    public final KSerializer serializer() {
        return (KSerializer) RouteTable.getCachedSerializer().getValue();
    }
}
