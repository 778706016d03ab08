/*
 * Gives access to the shared ViewPhotosScreenSerializer instance.
 */
package app.navigation.screens;

import kotlinx.serialization.KSerializer;

public final class ViewPhotosScreenCompanion {

    public final KSerializer serializer() {
        return ViewPhotosScreenSerializer.INSTANCE;
    }
}
