/*
 * Returns the shared CommercialRequestSerializer singleton as CommercialRequest's serializer.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class CommercialRequestCompanion {
    public final KSerializer serializer() {
        return CommercialRequestSerializer.INSTANCE;
    }
}
