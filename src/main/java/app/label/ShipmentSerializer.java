/*
 * Returns the serializer cached lazily by ShipmentTable, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ShipmentSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ShipmentTable.getCachedSerializer().getValue();
    }
}
