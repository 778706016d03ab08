/*
 * Its serializer method hands back the shared ScToPupToScUnloadingScanScreenSerializer.INSTANCE on
 * each call.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScToPupToScUnloadingScanSerializerProvider {
    public KSerializer serializer() {
        return ScToPupToScUnloadingScanScreenSerializer.INSTANCE;
    }
}
