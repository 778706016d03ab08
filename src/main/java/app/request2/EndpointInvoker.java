/*
 * Fills in an HTTP request builder for one API endpoint. An instance is created with a method, a
 * path, an ApiRequest and a header map, and is later called as a two-argument function whose first
 * argument is the builder. invoke sets the method and the path, applies the endpoint's path
 * through AppUtils.setPathSegments, appends every header entry, and returns Unit.UNIT. The second
 * argument is never read. All state sits in five final fields fixed at construction, so one
 * instance can be applied to several builders, and each call writes the same values again.
 */
package app.request2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import app.core7.Unit;
import io.ktor.http.HttpMethod;
import app.http5.RequestBuilder;
import app.network.request.ApiRequest;
import app.util2.AppUtils;

/**
 * Usable wherever a two-argument function is expected, but the caller must pass a RequestBuilder
 * as the first argument or invoke fails with a ClassCastException.
 */
public final class EndpointInvoker implements Function2 {
    /**
     * Only picks a branch in invoke. Any int is accepted, and values outside 0 to 9 fall to
     * default; every branch does the same work, so this value does not change the result.
     */
    public final int $switch_field;
    /**
     * Holds the HttpMethod handed to builder.setMethod on every call.
     */
    public final HttpMethod $authState;
    /**
     * Raw path assigned to builder.path before the endpoint's path segments are applied.
     */
    public final String $path;
    /**
     * Only its path field is read, as the segments passed to AppUtils.setPathSegments.
     */
    public final ApiRequest $endpoint;
    /**
     * Declared as Object but always a Map, because the only constructor stores its Map argument
     * here; invoke casts it back, and its keys and values must be Strings.
     */
    public final Object $headers;

    /**
     * Stores each argument unchanged. The header map is kept by reference, so changes the caller
     * makes to it later show up in the headers appended on the next invoke. A null map is accepted
     * here but makes invoke throw a NullPointerException.
     */
    public EndpointInvoker(HttpMethod authState, String path, ApiRequest endpoint, Map headers, int switchField) {
        this.$switch_field = switchField;
        this.$authState = authState;
        this.$path = path;
        this.$endpoint = endpoint;
        this.$headers = headers;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Ten numbered cases plus default, all with identical bodies; editing one branch alone
        // would make the behaviour depend on the selector.
        switch (this.$switch_field) {
            case 0:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    // In every branch the method is written first, then the path, then the
                    // segments, then the headers.
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    // Runs after the raw path assignment above, so whatever this helper writes to
                    // the builder comes last.
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    // Iterates in the map's own entry order, and an empty map adds no headers. A
                    // non-String key or value throws ClassCastException at the cast, after the
                    // earlier entries have already been appended.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    // Unit.UNIT only signals completion; the builder carries the output.
                    return Unit.UNIT;
                }
            case 1:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            case 2:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            case 3:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            case 4:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            case 5:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            case 6:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            case 7:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            case 8:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            case 9:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
            // Reached for any selector outside 0 to 9, negative values included, and behaves like
            // every other case.
            default:
                {
                    RequestBuilder builder = (RequestBuilder) first;
                    builder.setMethod(this.$authState);
                    builder.path = this.$path;
                    AppUtils.setPathSegments(builder, this.$endpoint.path);
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$headers).entrySet()) {
                        builder.headers.append((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.UNIT;
                }
        }
    }
}
