/*
 * Hands out the single shared AcceptVersionRequestSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class AcceptVersionRequestCompanion {
    public final KSerializer serializer() {
        return AcceptVersionRequestSerializer.INSTANCE;
    }
}
