/*
 * Returns the shared AutoDebitScreen serializer singleton on each serializer() call.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class AutoDebitScreenCompanion {
    public final KSerializer serializer() {
        return AutoDebitScreenSerializer.INSTANCE;
    }
}
