/*
 * Gives ScToScUnloadingBrivoDex's companion access to its shared serializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ScToScUnloadingBrivoDexCompanion {
    public final KSerializer serializer() {
        return ScToScUnloadingBrivoDexSerializer.INSTANCE;
    }
}
