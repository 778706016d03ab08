/*
 * serializer() returns the single shared ScToScUnloadingQRScreenSerializer instance and creates
 * nothing itself.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class DefectListSerializerProvider {
    public final KSerializer serializer() {
        return ScToScUnloadingQRScreenSerializer.INSTANCE;
    }
}
