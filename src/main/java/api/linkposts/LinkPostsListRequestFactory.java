/*
 * Provides the request serializer and builds a link-posts list request for one post, using default
 * pagination (page 1, 20 per page) and a folder filter built from that value.
 */
package api.linkposts;

import app.delivery.util.ActionList;
import kotlinx.serialization.KSerializer;

final public class LinkPostsListRequestFactory {

    final public KSerializer serializer() {

        return LinkPostsListRequestSerializer.INSTANCE;
    }

    public static LinkPostsListRequest createRequest(final String post) {

        return new LinkPostsListRequest(new Meta2(new Pagination(), new Filters(ActionList.listOf(post))));
    }
}
