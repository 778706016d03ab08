/*
 * Returns the one shared QrPayloadSerializer instance, created when that class loads.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class QrPayloadCompanion {

    public KSerializer serializer() {
        return QrPayloadSerializer.INSTANCE;
    }
}
