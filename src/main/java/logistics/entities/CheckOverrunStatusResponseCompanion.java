/*
 * Gives callers the one shared serializer object for CheckOverrunStatusResponse through
 * serializer().
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class CheckOverrunStatusResponseCompanion {
    public final KSerializer serializer() {
        return CheckOverrunStatusResponseSerializer.INSTANCE;
    }
}
