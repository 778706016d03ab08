/*
 * Returns the serializer cached lazily by StockTable2, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class StockSerializer {
    public final KSerializer serializer() {
        return (KSerializer) StockTable2.getCachedSerializer().getValue();
    }
}
