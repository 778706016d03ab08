package courier.network.entities;

import gt.KSerializer;

/**
 * Companion that returns the ExtraPhoneRequest serializer.
 */
public final class ExtraPhoneRequestCompanion {
    public final KSerializer serializer() {
        return ExtraPhoneRequestSerializer.INSTANCE;
    }
}
