/*
 * Gives ScToPupLoadingReserve's companion access to the shared serializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ScToPupLoadingReserveCompanion {
    public final KSerializer serializer() {
        return ScToPupLoadingReserveSerializer.INSTANCE;
    }
}
