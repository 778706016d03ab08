/*
 * Returns the shared DocumentStatusSerializer.INSTANCE as this companion's serializer.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class ResidenceInfoCompanion {
    public final KSerializer serializer() {
        return DocumentStatusSerializer.INSTANCE;
    }
}
