package app.api.lostandfine;

import gt.KSerializer;

/**
 * Companion entry point that returns the shared serializer.
 */
public final class LostAndFineResponseDataCompanion {
    public KSerializer serializer() {
        return LostAndFineResponseDataSerializer.instance;
    }
}
