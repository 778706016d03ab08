/*
 * Returns the shared ButtonSize serializer, creating it on the first call.
 */
package app.ui.button;

import kotlinx.serialization.KSerializer;

public final class ButtonSizeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ButtonSize.getCachedSerializer().getValue();
    }
}
