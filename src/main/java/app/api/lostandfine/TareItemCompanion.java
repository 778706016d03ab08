package app.api.lostandfine;

import gt.KSerializer;

/**
 * Companion entry point that returns the shared tare serializer.
 */
public final class TareItemCompanion {
    public KSerializer serializer() {
        return TareItemSerializer.instance;
    }
}
