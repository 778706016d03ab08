/*
 * Holds static request descriptions for backend calls, each pairing a Ktor HTTP method with a
 * relative path. Most are fixed constants with getters; the overrun request is built on each call
 * because its path embeds an identifier.
 */
package app.prileria;

import app.network.request.ApiRequest;
import app.network.request.LogLevel;

import io.ktor.http.HttpMethod;

public abstract class ApiEndpoints {
    /**
     * Every constant here passes null as the third and fourth arguments and 28 as the last, except
     * geoTrack.
     */
    public static final ApiRequest openPrileria = new ApiRequest(HttpMethod.Companion.getPost(), "waysheets-service/api/v1/waysheets/open", null, null, 28);
    public static final ApiRequest closePrileria = new ApiRequest(HttpMethod.Companion.getPut(), "waysheets-service/api/v1/waysheets/close", null, null, 28);
    public static final ApiRequest ttnPdf = new ApiRequest(HttpMethod.Companion.getPost(), "ttn-pdf/v2/get-pdf", null, null, 28);
    public static final ApiRequest taresReturnsFromOffice = new ApiRequest(HttpMethod.Companion.getGet(), "/tares/api/v2/public/tares/returns-from-office", null, null, 28);
    public static final ApiRequest taresReturnList = new ApiRequest(HttpMethod.Companion.getPost(), "tares/api/v1/public/tares/return-tares-list", null, null, 28);
    public static final ApiRequest routecarsByIds = new ApiRequest(HttpMethod.Companion.getGet(), "route-facade/routecar/v1/routecars/by-ids", null, null, 28);
    public static final ApiRequest norvifen = new ApiRequest(HttpMethod.Companion.getGet(), "norvifen/v1/public/norvifen", null, null, 28);
    /**
     * geoTrack alone sets LogLevel.HEADER and passes 24 as the last argument.
     */
    public static final ApiRequest geoTrack = new ApiRequest(HttpMethod.Companion.getPost(), "geo-tracker/api/v1/public/track", LogLevel.HEADER, null, 24);

    public static ApiRequest getClosePrileria() {
        return closePrileria;
    }

    public static ApiRequest getGeoTrack() {
        return geoTrack;
    }

    public static ApiRequest getOpenPrileria() {
        return openPrileria;
    }

    public static ApiRequest getNorvifen() {
        return norvifen;
    }

    public static ApiRequest getRoutecarsByIds() {
        return routecarsByIds;
    }

    public static ApiRequest getTaresReturnList() {
        return taresReturnList;
    }

    public static ApiRequest getTaresReturnsFromOffice() {
        return taresReturnsFromOffice;
    }

    /**
     * Returns a new ApiRequest on each call; for str "42" the path is
     * "waysheets-service/api/v2/waysheets/42/overrun".
     */
    public static ApiRequest overrunEndpoint(String str) {
        // getClass() throws NullPointerException here when str is null, before any request is
        // built.
        str.getClass();
        return new ApiRequest(HttpMethod.Companion.getGet(), "waysheets-service/api/v2/waysheets/" + str + "/overrun", null, null, 28);
    }
}
