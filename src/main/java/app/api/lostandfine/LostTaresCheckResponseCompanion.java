/*
 * Returns the shared LostTaresCheckResponseSerializer instance from serializer().
 */
package app.api.lostandfine;

import kotlinx.serialization.KSerializer;

public final class LostTaresCheckResponseCompanion {
    public KSerializer serializer() {
        return LostTaresCheckResponseSerializer.instance;
    }
}
