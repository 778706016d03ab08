/*
 * Defines CMS post requests: a shared POST for the list and a per-id GET.
 */
package cms;

import app.network.request.ApiRequest;

import io.ktor.http.HttpMethod;

public abstract class PostsEndpoints {

    public static final ApiRequest postsList = new ApiRequest(HttpMethod.Companion.getPost(), "cms-bff/api/v1/public/link/posts/list", null, null, 28);

    public static ApiRequest getPostsList() {
        return postsList;
    }

    public static ApiRequest getPostsById(String id) {
        // The id is appended directly, e.g. "17" gives cms-bff/api/v1/public/link/posts/17; a null
        // id makes String.concat throw.
        return new ApiRequest(HttpMethod.Companion.getGet(), "cms-bff/api/v1/public/link/posts/".concat(id), null, null, 28);
    }
}
