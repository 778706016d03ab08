package app.timeapi;

import app.http5.HttpVerb;
import app.network.request.ApiRequest;

public abstract class TimeApi {

    /**
     * Shared by every caller; getEndpoint returns this same instance.
     */
    public static final ApiRequest endpoint = new ApiRequest(
            HttpVerb.GET,
            "chronos/api/v1/public/time",
            null, null, 28
    );

    public static ApiRequest getEndpoint() {
        return endpoint;
    }
}
