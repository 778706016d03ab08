/*
 * Returns the shared JobOfferSerializer instance as this companion's serializer.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class RequestCompanion {
    public final KSerializer serializer() {
        return JobOfferSerializer.INSTANCE;
    }
}
