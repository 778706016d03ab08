/*
 * Fills in an HTTP request builder from values captured at construction: an HTTP method, a URL,
 * the path segments of an ApiRequest and a header map. The constructor stores these along with an
 * integer variant. Later, invoke is called with the builder as its first argument and switches on
 * that variant to pick one of four ways of applying them. The four ways differ only in whether the
 * URL is written straight into the urlString field or passed to setUrl, whether a null header map
 * is tolerated, and whether header values are single strings handed to I1 or iterables handed to
 * I0. Each call changes the given builder in place and returns Unit.
 */
package app.violations;

import kotlin.jvm.functions.Function2;
import app.util2.AppUtils;
import app.network.request.ApiRequest;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import http.RequestBuilder;
import io.ktor.http.HttpMethod;

/**
 * Raw Function2, so callers pass and receive Object. The first argument must be a RequestBuilder,
 * or the cast at the top of each case throws ClassCastException before anything is changed.
 */
public final class RequestConfigurer implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 24 have explicit cases, and any other value,
     * negative ones included, falls to default, which behaves like variant 1.
     */
    public final int variant;
    /**
     * Applied first in every branch, before the URL.
     */
    public final HttpMethod method;
    public final String url;
    /**
     * Every branch reads pathSegments from this, so it must be non-null whatever the variant.
     */
    public final ApiRequest request;
    /**
     * Raw map whose value type depends on the variant: String for most, Iterable for 9 and 10. In
     * variants 0, 3, 5, 7, 9, 12, 18, 20 and 23 it must be non-null because entrySet is called
     * without a guard. All other variants skip header copying when it is null.
     */
    public final Map headers;
    /**
     * Applies the captured values in a fixed order: method, then URL, then path segments, then
     * headers, and returns Unit.INSTANCE as the Kotlin unit result. Headers are added one entry at
     * a time in the map's own iteration order, so with a LinkedHashMap the builder receives them
     * in insertion order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Variant 0 pattern, shared by 3, 5, 7, 12, 18, 20 and 23: the URL bypasses setUrl by
            // assigning urlString directly, and headers is assumed non-null.
            case 0:
                RequestBuilder HttpExpression = (RequestBuilder) obj;
                HttpExpression.setMethod(this.method);
                // A direct field write, so whatever setUrl would do with the string does not
                // happen here; the string is stored exactly as given.
                HttpExpression.urlString = this.url;
                // Path segments come from the request, not from the URL string. A null request
                // throws NullPointerException here, after the method and URL are already set on
                // the builder.
                AppUtils.setPathSegments(HttpExpression, this.request.pathSegments);
                // No null check: a null map throws NullPointerException at this point, leaving the
                // builder with method, URL and path segments already applied.
                for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                    // Key and value are both cast to String. A non-String value, such as a list
                    // meant for variant 9, fails with ClassCastException partway through, after
                    // earlier entries were already added.
                    HttpExpression.headers.I1((String) entry.getKey(), (String) entry.getValue());
                }
                return Unit.INSTANCE;
            // Variant 1 pattern, shared by 2, 4, 6, 8, 11, 13 to 17, 19, 21, 22, 24 and default:
            // the URL goes through setUrl, and a null header map is allowed.
            case 1:
                RequestBuilder HttpExpression2 = (RequestBuilder) obj;
                HttpExpression2.setMethod(this.method);
                HttpExpression2.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression2, this.request.pathSegments);
                Map map = this.headers;
                // A null map means no headers are added, while method, URL and path segments are
                // still applied. An empty map has the same result.
                if (map != null) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        HttpExpression2.headers.I1((String) entry2.getKey(), (String) entry2.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Same steps as variant 1. The variant number alone decides which pattern runs, so two
            // configurers from the same group behave identically.
            case 2:
                RequestBuilder HttpExpression3 = (RequestBuilder) obj;
                HttpExpression3.setMethod(this.method);
                HttpExpression3.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression3, this.request.pathSegments);
                Map map2 = this.headers;
                if (map2 != null) {
                    for (Map.Entry entry3 : (Set<Map.Entry>) map2.entrySet()) {
                        HttpExpression3.headers.I1((String) entry3.getKey(), (String) entry3.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Same steps as variant 0, so headers must be non-null here too.
            case 3:
                RequestBuilder HttpExpression4 = (RequestBuilder) obj;
                HttpExpression4.setMethod(this.method);
                HttpExpression4.urlString = this.url;
                AppUtils.setPathSegments(HttpExpression4, this.request.pathSegments);
                for (Map.Entry entry4 : (Set<Map.Entry>) this.headers.entrySet()) {
                    HttpExpression4.headers.I1((String) entry4.getKey(), (String) entry4.getValue());
                }
                return Unit.INSTANCE;
            case 4:
                RequestBuilder HttpExpression5 = (RequestBuilder) obj;
                HttpExpression5.setMethod(this.method);
                HttpExpression5.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression5, this.request.pathSegments);
                Map map3 = this.headers;
                if (map3 != null) {
                    for (Map.Entry entry5 : (Set<Map.Entry>) map3.entrySet()) {
                        HttpExpression5.headers.I1((String) entry5.getKey(), (String) entry5.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 5:
                RequestBuilder HttpExpression6 = (RequestBuilder) obj;
                HttpExpression6.setMethod(this.method);
                HttpExpression6.urlString = this.url;
                AppUtils.setPathSegments(HttpExpression6, this.request.pathSegments);
                for (Map.Entry entry6 : (Set<Map.Entry>) this.headers.entrySet()) {
                    HttpExpression6.headers.I1((String) entry6.getKey(), (String) entry6.getValue());
                }
                return Unit.INSTANCE;
            case 6:
                RequestBuilder HttpExpression7 = (RequestBuilder) obj;
                HttpExpression7.setMethod(this.method);
                HttpExpression7.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression7, this.request.pathSegments);
                Map map4 = this.headers;
                if (map4 != null) {
                    for (Map.Entry entry7 : (Set<Map.Entry>) map4.entrySet()) {
                        HttpExpression7.headers.I1((String) entry7.getKey(), (String) entry7.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 7:
                RequestBuilder HttpExpression8 = (RequestBuilder) obj;
                HttpExpression8.setMethod(this.method);
                HttpExpression8.urlString = this.url;
                AppUtils.setPathSegments(HttpExpression8, this.request.pathSegments);
                for (Map.Entry entry8 : (Set<Map.Entry>) this.headers.entrySet()) {
                    HttpExpression8.headers.I1((String) entry8.getKey(), (String) entry8.getValue());
                }
                return Unit.INSTANCE;
            case 8:
                RequestBuilder HttpExpression9 = (RequestBuilder) obj;
                HttpExpression9.setMethod(this.method);
                HttpExpression9.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression9, this.request.pathSegments);
                Map map5 = this.headers;
                if (map5 != null) {
                    for (Map.Entry entry9 : (Set<Map.Entry>) map5.entrySet()) {
                        HttpExpression9.headers.I1((String) entry9.getKey(), (String) entry9.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Variant 9 is the only direct-urlString case whose header values are iterables. Each
            // value is cast to Iterable and passed to I0 together with its key.
            case 9:
                RequestBuilder HttpExpression10 = (RequestBuilder) obj;
                HttpExpression10.setMethod(this.method);
                HttpExpression10.urlString = this.url;
                AppUtils.setPathSegments(HttpExpression10, this.request.pathSegments);
                for (Map.Entry entry10 : (Set<Map.Entry>) this.headers.entrySet()) {
                    // Argument order is value then key, the reverse of the I1 calls. For headers
                    // {"Accept" -> ["a", "b"]} this makes one call, I0(["a", "b"], "Accept"). A
                    // String value instead of a list throws ClassCastException.
                    HttpExpression10.headers.I0((Iterable) entry10.getValue(), (String) entry10.getKey());
                }
                return Unit.INSTANCE;
            // Variant 10 mirrors 9 within the setUrl, null-tolerant pattern: iterable values go
            // through I0, and nothing is added when the map is null.
            case 10:
                RequestBuilder HttpExpression11 = (RequestBuilder) obj;
                HttpExpression11.setMethod(this.method);
                HttpExpression11.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression11, this.request.pathSegments);
                Map map6 = this.headers;
                if (map6 != null) {
                    for (Map.Entry entry11 : (Set<Map.Entry>) map6.entrySet()) {
                        HttpExpression11.headers.I0((Iterable) entry11.getValue(), (String) entry11.getKey());
                    }
                }
                return Unit.INSTANCE;
            // From here to default, each case repeats the variant 0 or the variant 1 pattern with
            // String values; only 12, 18, 20 and 23 use the direct urlString write.
            case 11:
                RequestBuilder HttpExpression12 = (RequestBuilder) obj;
                HttpExpression12.setMethod(this.method);
                HttpExpression12.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression12, this.request.pathSegments);
                Map map7 = this.headers;
                if (map7 != null) {
                    for (Map.Entry entry12 : (Set<Map.Entry>) map7.entrySet()) {
                        HttpExpression12.headers.I1((String) entry12.getKey(), (String) entry12.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 12:
                RequestBuilder HttpExpression13 = (RequestBuilder) obj;
                HttpExpression13.setMethod(this.method);
                // Variant 12 takes the direct write and the unguarded header loop.
                HttpExpression13.urlString = this.url;
                AppUtils.setPathSegments(HttpExpression13, this.request.pathSegments);
                for (Map.Entry entry13 : (Set<Map.Entry>) this.headers.entrySet()) {
                    HttpExpression13.headers.I1((String) entry13.getKey(), (String) entry13.getValue());
                }
                return Unit.INSTANCE;
            case 13:
                RequestBuilder HttpExpression14 = (RequestBuilder) obj;
                HttpExpression14.setMethod(this.method);
                HttpExpression14.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression14, this.request.pathSegments);
                Map map8 = this.headers;
                if (map8 != null) {
                    for (Map.Entry entry14 : (Set<Map.Entry>) map8.entrySet()) {
                        HttpExpression14.headers.I1((String) entry14.getKey(), (String) entry14.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 14:
                RequestBuilder HttpExpression15 = (RequestBuilder) obj;
                HttpExpression15.setMethod(this.method);
                HttpExpression15.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression15, this.request.pathSegments);
                Map map9 = this.headers;
                if (map9 != null) {
                    for (Map.Entry entry15 : (Set<Map.Entry>) map9.entrySet()) {
                        HttpExpression15.headers.I1((String) entry15.getKey(), (String) entry15.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 15:
                RequestBuilder HttpExpression16 = (RequestBuilder) obj;
                HttpExpression16.setMethod(this.method);
                HttpExpression16.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression16, this.request.pathSegments);
                Map map10 = this.headers;
                if (map10 != null) {
                    for (Map.Entry entry16 : (Set<Map.Entry>) map10.entrySet()) {
                        HttpExpression16.headers.I1((String) entry16.getKey(), (String) entry16.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 16:
                RequestBuilder HttpExpression17 = (RequestBuilder) obj;
                HttpExpression17.setMethod(this.method);
                HttpExpression17.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression17, this.request.pathSegments);
                Map map11 = this.headers;
                if (map11 != null) {
                    for (Map.Entry entry17 : (Set<Map.Entry>) map11.entrySet()) {
                        HttpExpression17.headers.I1((String) entry17.getKey(), (String) entry17.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 17:
                RequestBuilder HttpExpression18 = (RequestBuilder) obj;
                HttpExpression18.setMethod(this.method);
                HttpExpression18.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression18, this.request.pathSegments);
                Map map12 = this.headers;
                if (map12 != null) {
                    for (Map.Entry entry18 : (Set<Map.Entry>) map12.entrySet()) {
                        HttpExpression18.headers.I1((String) entry18.getKey(), (String) entry18.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 18:
                RequestBuilder HttpExpression19 = (RequestBuilder) obj;
                HttpExpression19.setMethod(this.method);
                // Variant 18 also writes urlString directly, so setUrl is skipped and headers must
                // be non-null.
                HttpExpression19.urlString = this.url;
                AppUtils.setPathSegments(HttpExpression19, this.request.pathSegments);
                for (Map.Entry entry19 : (Set<Map.Entry>) this.headers.entrySet()) {
                    HttpExpression19.headers.I1((String) entry19.getKey(), (String) entry19.getValue());
                }
                return Unit.INSTANCE;
            case 19:
                RequestBuilder HttpExpression20 = (RequestBuilder) obj;
                HttpExpression20.setMethod(this.method);
                HttpExpression20.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression20, this.request.pathSegments);
                Map map13 = this.headers;
                if (map13 != null) {
                    for (Map.Entry entry20 : (Set<Map.Entry>) map13.entrySet()) {
                        HttpExpression20.headers.I1((String) entry20.getKey(), (String) entry20.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 20:
                RequestBuilder HttpExpression21 = (RequestBuilder) obj;
                HttpExpression21.setMethod(this.method);
                HttpExpression21.urlString = this.url;
                AppUtils.setPathSegments(HttpExpression21, this.request.pathSegments);
                for (Map.Entry entry21 : (Set<Map.Entry>) this.headers.entrySet()) {
                    HttpExpression21.headers.I1((String) entry21.getKey(), (String) entry21.getValue());
                }
                return Unit.INSTANCE;
            case 21:
                RequestBuilder HttpExpression22 = (RequestBuilder) obj;
                HttpExpression22.setMethod(this.method);
                HttpExpression22.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression22, this.request.pathSegments);
                Map map14 = this.headers;
                if (map14 != null) {
                    for (Map.Entry entry22 : (Set<Map.Entry>) map14.entrySet()) {
                        HttpExpression22.headers.I1((String) entry22.getKey(), (String) entry22.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 22:
                RequestBuilder HttpExpression23 = (RequestBuilder) obj;
                HttpExpression23.setMethod(this.method);
                HttpExpression23.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression23, this.request.pathSegments);
                Map map15 = this.headers;
                if (map15 != null) {
                    for (Map.Entry entry23 : (Set<Map.Entry>) map15.entrySet()) {
                        HttpExpression23.headers.I1((String) entry23.getKey(), (String) entry23.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 23:
                RequestBuilder HttpExpression24 = (RequestBuilder) obj;
                HttpExpression24.setMethod(this.method);
                // Variant 23 is the last case of the direct-write, unguarded group.
                HttpExpression24.urlString = this.url;
                AppUtils.setPathSegments(HttpExpression24, this.request.pathSegments);
                for (Map.Entry entry24 : (Set<Map.Entry>) this.headers.entrySet()) {
                    HttpExpression24.headers.I1((String) entry24.getKey(), (String) entry24.getValue());
                }
                return Unit.INSTANCE;
            case 24:
                RequestBuilder HttpExpression25 = (RequestBuilder) obj;
                HttpExpression25.setMethod(this.method);
                HttpExpression25.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression25, this.request.pathSegments);
                Map map16 = this.headers;
                if (map16 != null) {
                    for (Map.Entry entry25 : (Set<Map.Entry>) map16.entrySet()) {
                        HttpExpression25.headers.I1((String) entry25.getKey(), (String) entry25.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Reached for any variant outside 0 to 24. It performs the variant 1 steps, so an
            // out-of-range number does not throw but configures the builder in that way.
            default:
                RequestBuilder HttpExpression26 = (RequestBuilder) obj;
                HttpExpression26.setMethod(this.method);
                HttpExpression26.setUrl(this.url);
                AppUtils.setPathSegments(HttpExpression26, this.request.pathSegments);
                Map map17 = this.headers;
                if (map17 != null) {
                    for (Map.Entry entry26 : (Set<Map.Entry>) map17.entrySet()) {
                        HttpExpression26.headers.I1((String) entry26.getKey(), (String) entry26.getValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the arguments without checking them, so nulls only surface later in invoke: request
     * must be non-null in every variant, and map must be non-null in the unguarded ones. The
     * variant number is the last parameter.
     */
    public RequestConfigurer(HttpMethod httpMethod, String str, ApiRequest apiRequest, Map map, int i) {
        this.variant = i;
        this.method = httpMethod;
        this.url = str;
        this.request = apiRequest;
        this.headers = map;
    }
}
