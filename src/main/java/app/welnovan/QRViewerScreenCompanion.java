/*
 * Returns the shared QRViewerScreenSerializer singleton as QrViewerScreen's serializer.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class QRViewerScreenCompanion {
    public final KSerializer serializer() {
        return QRViewerScreenSerializer.INSTANCE;
    }
}
