/*
 * Returns the shared LinkPaginationResponseSerializer singleton to every caller.
 */
package cms.link.response;

import kotlinx.serialization.KSerializer;

public final class LinkPaginationCompanion {
    public final KSerializer serializer() {
        return LinkPaginationResponseSerializer.instance;
    }
}
