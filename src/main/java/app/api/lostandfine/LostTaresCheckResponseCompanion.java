package app.api.lostandfine;

import gt.KSerializer;

/**
 * Companion entry point that returns the shared check-response serializer.
 */
public final class LostTaresCheckResponseCompanion {
    public KSerializer serializer() {
        return LostTaresCheckResponseSerializer.instance;
    }
}
