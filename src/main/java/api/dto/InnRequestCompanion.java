package api.dto;

import kotlinx.serialization.KSerializer;

/**
 * Gives the InnRequest serializer singleton.
 */
public final class InnRequestCompanion {
    public final KSerializer serializer() {
        return InnRequestSerializer.INSTANCE;
    }
}
