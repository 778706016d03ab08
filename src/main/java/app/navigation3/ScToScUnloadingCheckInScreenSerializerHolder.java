/*
 * Returns the one shared ScToScUnloadingCheckInScreenSerializer instance to callers that need the
 * serializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScToScUnloadingCheckInScreenSerializerHolder {
    public final KSerializer serializer() {
        return ScToScUnloadingCheckInScreenSerializer.INSTANCE;
    }
}
