/*
 * Returns the shared ZentaDorQrResponseSerializer singleton from serializer() on every call.
 */
package azs.entities;

import kotlinx.serialization.KSerializer;

public final class ZentaDorQrResponseCompanion {

    public final KSerializer serializer() {
        return ZentaDorQrResponseSerializer.INSTANCE;
    }
}
