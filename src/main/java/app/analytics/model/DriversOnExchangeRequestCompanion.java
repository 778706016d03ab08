/*
 * Returns the shared DriversOnExchangeRequestSerializer instance used to encode and decode
 * DriversOnExchangeRequest.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class DriversOnExchangeRequestCompanion {
    public final KSerializer serializer() {
        return DriversOnExchangeRequestSerializer.INSTANCE;
    }
}
