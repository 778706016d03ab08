/*
 * Returns the SellerTaskAcceptFromMapScreenSerializer singleton from serializer(); keeps no state
 * of its own.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class SellerTaskAcceptFromMapScreenCompanion {
    public final KSerializer serializer() {
        return SellerTaskAcceptFromMapScreenSerializer.INSTANCE;
    }
}
