/*
 * Gives callers the shared LinkListMetaResponseSerializer singleton instance.
 */
package cms.link.response;

import kotlinx.serialization.KSerializer;

public final class LinkListMetaCompanion {
    public final KSerializer serializer() {
        return LinkListMetaResponseSerializer.instance;
    }
}
