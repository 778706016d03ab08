/*
 * Defines the shipment service requests: one shared POST scan request and a GET request for a
 * shipment's containers.
 */
package app.shipments;

import kotlin.text.StringsKt;

import io.ktor.http.HttpMethod;

import app.network.request.ApiRequest;

public abstract class ShipmentEndpoints {

    public static final ApiRequest scanRequest = new ApiRequest(HttpMethod.Companion.getPost(), "/shipments-tsd-service/api/v1/scan", null, null, 28);

    public static ApiRequest getScanRequest() {
        return scanRequest;
    }

    public static ApiRequest getContainersRequest(String shipmentId) {
        // A null id throws; otherwise the id replaces {shipmentId} verbatim, so "42" gives
        // /shipments-tsd-service/api/v1/shipments/42/containers.
        shipmentId.getClass();
        return new ApiRequest(HttpMethod.Companion.getGet(), StringsKt.replace("/shipments-tsd-service/api/v1/shipments/{shipmentId}/containers", "{shipmentId}", shipmentId, false), null, null, 28);
    }
}
