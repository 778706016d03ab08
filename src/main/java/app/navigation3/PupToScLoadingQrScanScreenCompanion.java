package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer singleton for PupToScLoadingQrScanScreen, which comes from
 * PupToScLoadingQrScanScreenSerializer.INSTANCE.
 */
public final class PupToScLoadingQrScanScreenCompanion {

    public final KSerializer serializer() {
        return PupToScLoadingQrScanScreenSerializer.INSTANCE;
    }
}
