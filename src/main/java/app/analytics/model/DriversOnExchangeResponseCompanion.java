/*
 * Supplies the shared DriversOnExchangeResponseSerializer instance for encoding and decoding
 * DriversOnExchangeResponse values.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class DriversOnExchangeResponseCompanion {
    public final KSerializer serializer() {
        return DriversOnExchangeResponseSerializer.INSTANCE;
    }
}
