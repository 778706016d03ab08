/*
 * Returns the single LinkPostsListResponseSerializer instance to every caller.
 */
package cms.link.response;

import kotlinx.serialization.KSerializer;

public final class LinkMetaCompanion {
    public final KSerializer serializer() {
        return LinkPostsListResponseSerializer.instance;
    }
}
