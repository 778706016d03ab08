/*
 * Returns the serializer that InventoryTable caches lazily, cast to KSerializer on return.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class InventorySerializer {
    public final KSerializer serializer() {
        return (KSerializer) InventoryTable.getCachedSerializer().getValue();
    }
}
