package app.zentador;

import kotlinx.serialization.KSerializer;

public final class ZentaDorSerializerAccess {
    /**
     * Always returns the one shared ZentaDorSerializer.
     */
    public final KSerializer serializer() {
        return ZentaDorSerializer.INSTANCE;
    }
}
