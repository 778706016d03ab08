/*
 * Returns the shared CheckQrPupToScRequestSerializer instance for CheckQrPupToScRequest values.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class CheckQrPupToScRequestCompanion {
    public final KSerializer serializer() {
        return CheckQrPupToScRequestSerializer.INSTANCE;
    }
}
