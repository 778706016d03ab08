/*
 * serializer() always hands back the shared ScToPupLoadingOfficeDetailScreenSerializer.INSTANCE
 * object.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScToPupLoadingOfficeDetailScreenSerializerHolder {
    public final KSerializer serializer() {
        return ScToPupLoadingOfficeDetailScreenSerializer.INSTANCE;
    }
}
