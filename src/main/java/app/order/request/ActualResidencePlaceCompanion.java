/*
 * Hands out the single shared serializer for ActualResidencePlaceRequest values.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class ActualResidencePlaceCompanion {
    public final KSerializer serializer() {
        return ActualResidencePlaceRequestSerializer.instance;
    }
}
