package api.dto;

import gt.KSerializer;

/**
 * Companion returning the VatResponseSerializer instance.
 */
public final class VatResponseCompanion {
    public final KSerializer serializer() {
        return VatResponseSerializer.instance;
    }
}
