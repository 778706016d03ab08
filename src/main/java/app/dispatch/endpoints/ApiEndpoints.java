/*
 * Describes the dispatch-service HTTP endpoints as ApiRequest values. The four fixed endpoints are
 * built once in the static initializer, and the getters hand out those same shared instances. The
 * shift-specific endpoints are built anew on each call from the shift id.
 */
package app.dispatch.endpoints;

import io.ktor.http.HttpMethod;
import app.network.request.ApiRequest;

public abstract class ApiEndpoints {
    public static final ApiRequest shiftOpen;
    public static final ApiRequest shiftStatus;
    public static final ApiRequest vehicleSearch;
    public static final ApiRequest offices;

    static {
        // One GET and one POST method value are each fetched once and reused for two endpoints.
        HttpMethod get = HttpMethod.Companion.getGet();
        offices = new ApiRequest(get, "/dispatch-service/api/v1/offices", null, null, 28);
        HttpMethod post = HttpMethod.Companion.getPost();
        vehicleSearch = new ApiRequest(post, "/dispatch-service/api/v1/vehicles/search", null, null, 28);
        shiftStatus = new ApiRequest(get, "/dispatch-service/api/v1/dispatch/shift/status", null, null, 28);
        shiftOpen = new ApiRequest(post, "/dispatch-service/api/v1/dispatch/shift/open", null, null, 28);
    }

    /**
     * Builds a POST to the shift's has-problem path; shift 42 gives
     * /dispatch-service/api/v1/dispatch/shift/42/has-problem, and a negative id such as -7 is
     * appended as -7.
     */
    public static ApiRequest shiftHasProblem(long shiftId) {
        StringBuilder path = new StringBuilder();
        path.append("/dispatch-service/api/v1/dispatch/shift/");
        path.append(shiftId);
        path.append("/has-problem");
        return new ApiRequest(HttpMethod.Companion.getPost(), path.toString(), null, null, 28);
    }

    /** The driver asks to leave the shift, for example 42: /dispatch-service/api/v1/dispatch/shift/42/leave. */
    public static ApiRequest shiftLeave(long shiftId) {
        return new ApiRequest(HttpMethod.Companion.getPost(), "/dispatch-service/api/v1/dispatch/shift/" + shiftId + "/leave", null, null, 28);
    }

    public static ApiRequest getOffices() {
        return ApiEndpoints.offices;
    }

    public static ApiRequest getShiftOpen() {
        return ApiEndpoints.shiftOpen;
    }

    public static ApiRequest getShiftStatus() {
        return ApiEndpoints.shiftStatus;
    }

    public static ApiRequest getVehicleSearch() {
        return ApiEndpoints.vehicleSearch;
    }
}
