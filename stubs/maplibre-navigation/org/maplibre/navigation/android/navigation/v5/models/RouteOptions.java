/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.models;

import java.util.List;
import org.maplibre.geojson.Point;

/** The request a route was made for. */
public final class RouteOptions {
    /**
     * This stub keeps only six properties of the route request; the library's RouteOptions also
     * carries more of the request, with builder setters for them.
     */
    private final String baseUrl;
    private final String user;
    private final String profile;
    private final String accessToken;
    private final String requestUuid;
    private final List<Point> coordinates;

    private RouteOptions(Builder b) {
        baseUrl = b.baseUrl;
        user = b.user;
        profile = b.profile;
        accessToken = b.accessToken;
        requestUuid = b.requestUuid;
        coordinates = b.coordinates;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() { return baseUrl; }
    public String user() { return user; }
    public String profile() { return profile; }
    public String accessToken() { return accessToken; }
    public String requestUuid() { return requestUuid; }
    public List<Point> coordinates() { return coordinates; }

    public static final class Builder {
        private String baseUrl, user, profile, accessToken, requestUuid;
        private List<Point> coordinates;

        public Builder baseUrl(String v) { baseUrl = v; return this; }
        public Builder user(String v) { user = v; return this; }
        public Builder profile(String v) { profile = v; return this; }
        public Builder accessToken(String v) { accessToken = v; return this; }
        public Builder requestUuid(String v) { requestUuid = v; return this; }
        public Builder coordinates(List<Point> v) { coordinates = v; return this; }

        /** All fields are required, as in the library. */
        public RouteOptions build() {
            if (baseUrl == null || user == null || profile == null || accessToken == null
                    || requestUuid == null || coordinates == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new RouteOptions(this);
        }
    }
}
