/*
 * Returns the InnScreenSerializer singleton to callers asking for this route's serializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class InnScreenCompanion {

    public final KSerializer serializer() {
        return InnScreenSerializer.INSTANCE;
    }
}
