/*
 * serializer() returns the shared ScToScLoadingStaffScreenSerializer.instance on every call and
 * holds no state.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class AutoDebitScreenSerializerHolder {
    public final KSerializer serializer() {
        return ScToScLoadingStaffScreenSerializer.instance;
    }
}
