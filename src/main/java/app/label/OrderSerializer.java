/*
 * Returns the serializer cached lazily by OrderTable, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class OrderSerializer {
    public final KSerializer serializer() {
        return (KSerializer) OrderTable.getCachedSerializer().getValue();
    }
}
