/*
 * Hands out the shared ReserveInfoSerializer instance for ReserveInfo values.
 */
package app.courier.model;

import kotlinx.serialization.KSerializer;

public final class ReserveInfoCompanion {
    public final KSerializer serializer() {
        return ReserveInfoSerializer.INSTANCE;
    }
}
