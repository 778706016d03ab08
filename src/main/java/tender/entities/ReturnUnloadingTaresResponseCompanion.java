/*
 * Hands callers the single shared ReturnUnloadingTaresResponseSerializer instance through
 * serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReturnUnloadingTaresResponseCompanion {
    public final KSerializer serializer() {
        return ReturnUnloadingTaresResponseSerializer.INSTANCE;
    }
}
