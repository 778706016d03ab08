/*
 * Returns the shared LostAndFineResponseItemSerializer instance from serializer().
 */
package app.api.lostandfine;

import kotlinx.serialization.KSerializer;

public final class LostAndFineResponseItemCompanion {
    public KSerializer serializer() {
        return LostAndFineResponseItemSerializer.instance;
    }
}
