/*
 * Returns the shared TogglesResponseSerializer singleton from serializer() on every call.
 */
package azs.entities;

import kotlinx.serialization.KSerializer;

public final class QrCardResponseCompanion {

    public final KSerializer serializer() {
        return TogglesResponseSerializer.INSTANCE;
    }
}
