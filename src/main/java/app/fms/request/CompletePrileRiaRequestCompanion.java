/*
 * Returns the one shared serializer instance for CompletePrileRiaRequest.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class CompletePrileRiaRequestCompanion {

    public final KSerializer serializer() {
        return CompletePrileRiaRequestSerializer.INSTANCE;
    }
}
