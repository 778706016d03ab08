/*
 * Returns the ButtonState serializer, casting the lazily built value to KSerializer.
 */
package app.icons;

import kotlinx.serialization.KSerializer;

public final class ButtonStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ButtonState.getSerializerDelegate().getValue();
    }
}
