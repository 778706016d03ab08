package app.pelrarel.response;

/**
 * Companion returning the single GetCurrentWaybillResponse serializer.
 */
public final class CurrentWaybillResponseCompanion {
    public final gt.KSerializer serializer() {
        return CurrentWaybillResponseSerializer.instance;
    }
}
