/*
 * Gives callers the shared TransferCheckResultSerializer instance as a KSerializer.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class TransferCheckSerializerProvider {
    public final KSerializer serializer() { return TransferCheckResultSerializer.INSTANCE; }
}
