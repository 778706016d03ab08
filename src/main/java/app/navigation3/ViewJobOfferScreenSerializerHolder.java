/*
 * Returns the single shared ViewJobOfferScreenSerializer instance on every serializer() call.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ViewJobOfferScreenSerializerHolder {
    public final KSerializer serializer() {
        return ViewJobOfferScreenSerializer.INSTANCE;
    }
}
