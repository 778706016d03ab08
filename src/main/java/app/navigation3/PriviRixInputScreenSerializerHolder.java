/*
 * Each serializer() call returns the shared PriviRixInputScreenSerializer.INSTANCE object.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class PriviRixInputScreenSerializerHolder {
    public final KSerializer serializer() {
        return PriviRixInputScreenSerializer.INSTANCE;
    }
}
