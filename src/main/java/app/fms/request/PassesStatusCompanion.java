/*
 * Returns the shared PassesStatusSerializer instance used for PassesStatus.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class PassesStatusCompanion {
    public final KSerializer serializer() {
        return PassesStatusSerializer.INSTANCE;
    }
}
