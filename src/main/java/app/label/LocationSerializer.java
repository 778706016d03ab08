/*
 * Returns the serializer cached lazily by LocationTable, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class LocationSerializer {
    public final KSerializer serializer() {
        return (KSerializer) LocationTable.getCachedSerializer().getValue();
    }
}
