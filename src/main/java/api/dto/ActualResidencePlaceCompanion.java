/*
 * Returns the shared ActualResidencePlaceSerializer instance as this type's KSerializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class ActualResidencePlaceCompanion {
    public final KSerializer serializer() {
        return ActualResidencePlaceSerializer.INSTANCE;
    }
}
