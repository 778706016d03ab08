/*
 * Exposes the single PhotoSliderItemViewStateSerializer instance as this type's KSerializer.
 */
package app.actions;

import kotlinx.serialization.KSerializer;

public final class PhotoSliderItemViewStateCompanion {
    public final KSerializer serializer() {
        return PhotoSliderItemViewStateSerializer.INSTANCE;
    }
}
