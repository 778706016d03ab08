/*
 * serializer() returns the shared QuateVelScreenSerializer.INSTANCE on each call.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class QuateVelScreenSerializerHolder {
    public final KSerializer serializer() {
        return QuateVelScreenSerializer.INSTANCE;
    }
}
