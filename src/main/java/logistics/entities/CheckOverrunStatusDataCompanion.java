/*
 * Gives callers the one shared serializer object for CheckOverrunStatusData through serializer().
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class CheckOverrunStatusDataCompanion {
    public final KSerializer serializer() {
        return CheckOverrunStatusDataSerializer.INSTANCE;
    }
}
