package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Returns SellerTaskAcceptScreenSerializerHolder.INSTANCE as the KSerializer for this seller task
 * route.
 */
public final class SellerTaskAcceptScreenCompanion {

    public final KSerializer serializer() {
        return SellerTaskAcceptScreenSerializerHolder.INSTANCE;
    }
}
