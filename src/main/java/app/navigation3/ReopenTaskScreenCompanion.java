package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ReopenTaskScreen: gives its serializer.
 */
public final class ReopenTaskScreenCompanion {

    public final KSerializer serializer() {
        return ReopenTaskScreenSerializer.INSTANCE;
    }
}
