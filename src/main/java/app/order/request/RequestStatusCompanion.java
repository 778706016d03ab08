/*
 * Returns the RequestStatus serializer, creating it on the first call through the lazy holder.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class RequestStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) RequestStatus.getCachedSerializer().getValue();
    }
}
