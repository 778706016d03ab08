package app.model3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of BuildMode: hands out its lazily built serializer.
 */
public final class ScreenCompanion {
    public final KSerializer serializer() {
        return (KSerializer) BuildMode.getSerializerDelegate().getValue();
    }
}
