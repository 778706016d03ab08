/*
 * Hands out the shared ReturnFromPvzSerializer instance for ReturnFromPvz.
 */
package app.logistics.entities;

import kotlinx.serialization.KSerializer;

public final class ReturnFromPvzCompanion {
    public final KSerializer serializer() {
        return ReturnFromPvzSerializer.INSTANCE;
    }
}
