/*
 * Returns the serializer cached lazily by PalletTable, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class PalletSerializer {
    public final KSerializer serializer() {
        return (KSerializer) PalletTable.getCachedSerializer().getValue();
    }
}
