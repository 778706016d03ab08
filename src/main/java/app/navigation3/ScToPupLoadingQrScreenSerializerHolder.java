/*
 * Hands out the shared ScToPupLoadingQrScreenSerializer instance rather than creating a serializer
 * on each call.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScToPupLoadingQrScreenSerializerHolder {
    public final KSerializer serializer() {
        return ScToPupLoadingQrScreenSerializer.INSTANCE;
    }
}
