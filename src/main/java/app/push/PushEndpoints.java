/*
 * Defines the push gateway's subscribe and unsubscribe calls as POST ApiRequest constants built
 * once at class load; the getters return those same instances.
 */
package app.push;

import app.network.request.ApiRequest;

import io.ktor.http.HttpMethod;

public abstract class PushEndpoints {
    
    /**
     * The path is relative, with no scheme or host.
     */
    public static final ApiRequest subscribeEndpoint = new ApiRequest(HttpMethod.Companion.getPost(), "push-notifications-gateway/api/v1/freelancer/subscribe", null, null, 28);
    
    public static final ApiRequest unsubscribeEndpoint = new ApiRequest(HttpMethod.Companion.getPost(), "push-notifications-gateway/api/v1/freelancer/unsubscribe", null, null, 28);

    public static ApiRequest getSubscribeEndpoint() {
        return subscribeEndpoint;
    }

    public static ApiRequest getUnsubscribeEndpoint() {
        return unsubscribeEndpoint;
    }
}
