package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Returns the SellerTaskAcceptScreenSerializer singleton as the KSerializer for this route.
 */
public final class SellerTaskAcceptScreenCompanion2 {

    public final KSerializer serializer() {
        return SellerTaskAcceptScreenSerializer.INSTANCE;
    }
}
