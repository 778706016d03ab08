/*
 * Returns the shared PVSOpenStatusResponseSerializer instance as this holder's KSerializer.
 */
package app.network.entities;

import kotlinx.serialization.KSerializer;

public final class PVSOpenStatusResponseCompanion {
    public KSerializer serializer() {
        return PVSOpenStatusResponseSerializer.INSTANCE;
    }
}
