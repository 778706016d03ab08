/*
 * Returns the shared CommercialRequestScreenSerializer singleton, so every caller gets the same
 * serializer object.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class CommercialRequestScreenSerializerAccessor {
    public final KSerializer serializer() {
        return CommercialRequestScreenSerializer.INSTANCE;
    }
}
