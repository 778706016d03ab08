/*
 * Exposes one shared GET request description for the public time path, built once when the class
 * loads.
 */
package app.timeapi;

import io.ktor.http.HttpMethod;
import app.network.request.ApiRequest;

public abstract class TimeApi {

    public static final ApiRequest endpoint = new ApiRequest(
            HttpMethod.Companion.getGet(),
            "chronos/api/v1/public/time",
            null, null, 28
    );

    public static ApiRequest getEndpoint() {
        return endpoint;
    }
}
