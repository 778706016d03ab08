/*
 * Returns the shared serializer for GetCurrentWaybillResponse values.
 */
package app.pelrarel.response;

public final class CurrentWaybillResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CurrentWaybillResponseSerializer.instance;
    }
}
