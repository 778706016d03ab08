/*
 * Hands out the shared serializer for CheckQrPupToScResponse through serializer().
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class CheckQrPupToScResponseCompanion {
    public final KSerializer serializer() {
        return CheckQrPupToScResponseSerializer.INSTANCE;
    }
}
