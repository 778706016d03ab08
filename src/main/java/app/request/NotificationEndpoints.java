/*
 * Holds three shared ApiRequest descriptions for the user-notifications public API: GET unread
 * count, GET messages and POST batch-read of messages. They are built once when the class loads,
 * and the getters hand back those same instances.
 */
package app.request;

import io.ktor.http.HttpMethod;

import app.network.request.ApiRequest;

public abstract class NotificationEndpoints {
    public static final ApiRequest unreadCountEndpoint = new ApiRequest(HttpMethod.Companion.getGet(), "user-notifications/api/v1/public/unread-count", null, null, 28);
    public static final ApiRequest messagesEndpoint = new ApiRequest(HttpMethod.Companion.getGet(), "user-notifications/api/v1/public/messages", null, null, 28);
    public static final ApiRequest batchReadEndpoint = new ApiRequest(HttpMethod.Companion.getPost(), "user-notifications/api/v1/public/messages/batch-read", null, null, 28);

    public static ApiRequest getBatchReadEndpoint() {
        return batchReadEndpoint;
    }

    public static ApiRequest getMessagesEndpoint() {
        return messagesEndpoint;
    }

    public static ApiRequest getUnreadCountEndpoint() {
        return unreadCountEndpoint;
    }
}
