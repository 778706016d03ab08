/*
 * Returns RequestStatus2's lazily built serializer, which is created on the first call and reused
 * afterwards.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class RequestStatusCompanion2 {
    public final KSerializer serializer() {
        return (KSerializer) RequestStatus2.cachedSerializerDelegate().getValue();
    }
}
