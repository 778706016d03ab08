/*
 * Returns the serializer cached lazily by ProductTable, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ProductSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ProductTable.getCachedSerializer().getValue();
    }
}
