/*
 * Gives access to the shared ViewWaybillScreenSerializer instance.
 */
package app.navigation.screens;

import kotlinx.serialization.KSerializer;

public final class ViewWaybillScreenCompanion {

    public final KSerializer serializer() {
        return ViewWaybillScreenSerializer.INSTANCE;
    }
}
