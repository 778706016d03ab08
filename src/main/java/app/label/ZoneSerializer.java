/*
 * Returns the serializer cached lazily by ZoneTable, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ZoneSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ZoneTable.getCachedSerializer().getValue();
    }
}
