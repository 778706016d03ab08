/*
 * serializer() hands out the single shared InnRequestSerializer instance.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class JobOfferSummarySerializerHolder {
    public final KSerializer serializer() {
        return InnRequestSerializer.INSTANCE;
    }
}
