/*
 * Gives access to the shared serializer singleton for the QR-code scan route.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScanLocationQrCodeScreenCompanion {
    public final KSerializer serializer() {
        return ScanLocationQrCodeScreenSerializer.instance;
    }
}
