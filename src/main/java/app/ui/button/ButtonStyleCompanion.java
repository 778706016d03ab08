/*
 * Returns the shared ButtonStyle serializer, building it on the first call.
 */
package app.ui.button;

import kotlinx.serialization.KSerializer;

public final class ButtonStyleCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ButtonStyle.getCachedSerializer().getValue();
    }
}
