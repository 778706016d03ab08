/*
 * Hands out the single LinkPostResponseSerializer instance for this type.
 */
package cms.link.response;

import kotlinx.serialization.KSerializer;

public final class LinkDataCompanion {
    public final KSerializer serializer() {
        return LinkPostResponseSerializer.INSTANCE;
    }
}
