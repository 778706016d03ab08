/*
 * Defines the FMS backend requests for vehicles, transfer acts, violations and trips as ApiRequest
 * values that pair an HTTP method with a path. Fixed paths are built once at class load and shared
 * through plain getters, while paths that carry an id are built fresh on each call. Every request
 * passes the same two nulls and trailing 28.
 */
package app.violations;

import app.coroutine5.LayoutUtils;
import app.network.request.ApiRequest;

import io.ktor.http.HttpMethod;

import text.ServiceLocator;

public abstract class FmsEndpoints {

    /**
     * GET on the checks sub-path; uploading photos to the same resource below uses POST.
     */
    public static final ApiRequest vehicleTransferActsChecks = new ApiRequest(HttpMethod.Companion.getGet(), "/fms-bff/api/v1/vehicle-transfer-acts/checks", null, null, 28);
    public static final ApiRequest vehicleTransferActsUploadPhoto = new ApiRequest(HttpMethod.Companion.getPost(), "/fms-bff/api/v1/vehicle-transfer-acts/upload_photo", null, null, 28);
    /**
     * GET on the collection path; vehicleTransferActsAlt further down is a POST on this same path,
     * so the two differ only by method.
     */
    public static final ApiRequest vehicleTransferActs = new ApiRequest(HttpMethod.Companion.getGet(), "/fms-bff/api/v1/vehicle-transfer-acts", null, null, 28);
    public static final ApiRequest vehicleOdometersUpload = new ApiRequest(HttpMethod.Companion.getGet(), "/fms-bff/api/v1/vehicles/odometers/upload", null, null, 28);
    public static final ApiRequest driversVehicles = new ApiRequest(HttpMethod.Companion.getGet(), "/fms-bff/api/v1/drivers/vehicles", null, null, 28);
    public static final ApiRequest violationsFinesAwaitingCount = new ApiRequest(HttpMethod.Companion.getGet(), "/fms-bff/api/v1/mobile/violations/fines/awaiting-driver-comment/count", null, null, 28);
    public static final ApiRequest violationsDriversByShipments = new ApiRequest(HttpMethod.Companion.getPost(), "/fms-bff/api/v1/mobile/violations/drivers/by-shipments", null, null, 28);
    public static final ApiRequest violationsUploadFile = new ApiRequest(HttpMethod.Companion.getPost(), "/fms-bff/api/v1/mobile/violations/upload_file", null, null, 28);
    /**
     * Trips listing is a POST on the v1 mobile path, while tripsCurrent below is a GET.
     */
    public static final ApiRequest trips = new ApiRequest(HttpMethod.Companion.getPost(), "/fms-bff/api/v1/mobile/trips", null, null, 28);
    /**
     * Current trips and prileria completion use the v2 API; the other paths use v1.
     */
    public static final ApiRequest tripsCurrent = new ApiRequest(HttpMethod.Companion.getGet(), "/fms-bff/api/v2/mobile/trips/current", null, null, 28);
    public static final ApiRequest tripsCompletePrileria = new ApiRequest(HttpMethod.Companion.getPost(), "/fms-bff/api/v2/mobile/trips/complete-prileria", null, null, 28);
    public static final ApiRequest vehicleTransferActsAlt = new ApiRequest(HttpMethod.Companion.getPost(), "/fms-bff/api/v1/vehicle-transfer-acts", null, null, 28);

    /**
     * Builds a new request per call by handing the prefix, the long id and the /signs suffix to
     * LayoutUtils.concatLongWith.
     */
    public static ApiRequest getVehicleTransferActSigns(long id) {
        return new ApiRequest(HttpMethod.Companion.getPost(), LayoutUtils.concatLongWith("/fms-bff/api/v1/vehicle-transfer-acts/", id, "/signs"), null, null, 28);
    }

    public static ApiRequest getVehiclePasses(int vehicleId) {
        // ServiceLocator.concat takes the int id first, then the prefix and the /passes suffix; a
        // new request is built on each call.
        return new ApiRequest(HttpMethod.Companion.getPost(), ServiceLocator.concat(vehicleId, "/fms-bff/api/v1/vehicles/", "/passes"), null, null, 28);
    }

    /**
     * Same pattern as getVehiclePasses, with the violation id placed before /dispute.
     */
    public static ApiRequest getViolationDispute(int id) {
        return new ApiRequest(HttpMethod.Companion.getPost(), ServiceLocator.concat(id, "/fms-bff/api/v1/mobile/violations/", "/dispute"), null, null, 28);
    }

    /**
     * This getter and the ones below return the shared static request, so repeated calls give the
     * same object.
     */
    public static ApiRequest getDriversVehicles() {
        return driversVehicles;
    }

    public static ApiRequest getVehicleOdometersUpload() {
        return vehicleOdometersUpload;
    }

    public static ApiRequest getVehicleTransferActs() {
        return vehicleTransferActs;
    }

    public static ApiRequest getVehicleTransferActsChecks() {
        return vehicleTransferActsChecks;
    }

    public static ApiRequest getVehicleTransferActsUploadPhoto() {
        return vehicleTransferActsUploadPhoto;
    }

    public static ApiRequest getViolationsFinesAwaitingCount() {
        return violationsFinesAwaitingCount;
    }

    public static ApiRequest getViolationsDriversByShipments() {
        return violationsDriversByShipments;
    }

    public static ApiRequest getViolationsUploadFile() {
        return violationsUploadFile;
    }

    public static ApiRequest getTrips() {
        return trips;
    }

    public static ApiRequest getTripsCurrent() {
        return tripsCurrent;
    }

    public static ApiRequest getTripsCompletePrileria() {
        return tripsCompletePrileria;
    }

    public static ApiRequest getVehicleTransferActsAlt() {
        return vehicleTransferActsAlt;
    }


}
