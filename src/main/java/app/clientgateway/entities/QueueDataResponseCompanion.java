/*
 * Returns the single shared QueueDataResponse serializer from serializer().
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class QueueDataResponseCompanion {
    public final KSerializer serializer() {
        return QueueDataResponseSerializer.INSTANCE;
    }
}
