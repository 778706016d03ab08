/*
 * Returns the shared LostAndFineResponseDataSerializer instance from serializer().
 */
package app.api.lostandfine;

import kotlinx.serialization.KSerializer;

public final class LostAndFineResponseDataCompanion {
    public KSerializer serializer() {
        return LostAndFineResponseDataSerializer.instance;
    }
}
