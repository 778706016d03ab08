/*
 * Returns the serializer cached lazily by ScanTitle, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class TransferSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ScanTitle.getCachedSerializer().getValue();
    }
}
