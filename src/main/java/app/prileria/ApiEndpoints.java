package app.prileria;

import app.network.request.ApiRequest;
import app.network.request.LogLevel;

import vn.y_2;

public abstract class ApiEndpoints {
    public static final ApiRequest openPrileria = new ApiRequest(y_2.c, "waysheets-service/api/v1/waysheets/open", null, null, 28);
    public static final ApiRequest closePrileria = new ApiRequest(y_2.d, "waysheets-service/api/v1/waysheets/close", null, null, 28);
    public static final ApiRequest ttnPdf = new ApiRequest(y_2.c, "ttn-pdf/v2/get-pdf", null, null, 28);
    public static final ApiRequest taresReturnsFromOffice = new ApiRequest(y_2.b, "/tares/api/v2/public/tares/returns-from-office", null, null, 28);
    public static final ApiRequest taresReturnList = new ApiRequest(y_2.c, "tares/api/v1/public/tares/return-tares-list", null, null, 28);
    public static final ApiRequest routecarsByIds = new ApiRequest(y_2.b, "route-facade/routecar/v1/routecars/by-ids", null, null, 28);
    public static final ApiRequest norvifen = new ApiRequest(y_2.b, "norvifen/v1/public/norvifen", null, null, 28);
    public static final ApiRequest geoTrack = new ApiRequest(y_2.c, "geo-tracker/api/v1/public/track", LogLevel.HEADER, null, 24);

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

    public static ApiRequest overrunEndpoint(String str) {
        str.getClass();
        return new ApiRequest(y_2.b, "waysheets-service/api/v2/waysheets/" + str + "/overrun", null, null, 28);
    }
}
