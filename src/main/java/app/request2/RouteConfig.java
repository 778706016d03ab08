/*
 * Holds the catalogue of tender API endpoints as ApiRequest values, each pairing an HTTP verb with
 * a relative path. Fixed endpoints are built once in the static initializer and shared through
 * public static fields and getters. Endpoints whose path contains an id are built fresh by the
 * factory methods on every call. Every path starts with tender/, and all except the feature-toggle
 * endpoint sit under tender/v1. Every request passes null for the third and fourth constructor
 * arguments and 28 as the last.
 */
package app.request2;

import app.coroutine5.LayoutUtils;
import io.ktor.http.HttpMethod;
import app.network.request.ApiRequest;

/**
 * Abstract, with only static members; its static initializer runs once, on first use of the class,
 * and fills every field below.
 */
public abstract class RouteConfig {
    /**
     * Each field below holds one shared instance, so a getter returns the same object every time
     * it is called.
     */
    public static final ApiRequest task;
    public static final ApiRequest taskStatus;
    public static final ApiRequest taskType;
    public static final ApiRequest taskAccept;
    public static final ApiRequest taskTargetsAdd;
    public static final ApiRequest taskTargetsUpdate;
    public static final ApiRequest taskClean;
    public static final ApiRequest taskCleanDuplicate;
    public static final ApiRequest boxesAvailable;
    public static final ApiRequest taskReject;
    public static final ApiRequest taskTargetsQr;
    public static final ApiRequest returnScanV2;
    public static final ApiRequest shipmentClose;
    public static final ApiRequest returnBoxes;
    public static final ApiRequest pvzCheckQr;
    public static final ApiRequest returnArrived;
    public static final ApiRequest scscArrived;
    public static final ApiRequest scscReadyForUnloading;
    public static final ApiRequest reserveCancel;
    public static final ApiRequest bookDriverReady;
    public static final ApiRequest lastActiveOrigin;
    public static final ApiRequest featureToggle;
    public static final ApiRequest shipmentCloseNoDeparture;
    public static final ApiRequest shipmentCloseCarDeparture;
    public static final ApiRequest qrV2;
    public static final ApiRequest pvzFinished;
    public static final ApiRequest returnReadyForUnloading;
    public static final ApiRequest manualReserve;
    public static final ApiRequest driversOnLineStatus;
    public static final ApiRequest driversOnLineSet;
    public static final ApiRequest reserveConfirmed;
    public static final ApiRequest reserveInfo;
    public static final ApiRequest pauseTimer;
    public static final ApiRequest resumeTimer;

    static {
        // Verb handles are fetched once and reused, so every GET endpoint built in this block
        // shares the same HttpMethod value.
        HttpMethod getVerb = HttpMethod.Companion.getGet();
        // The two nulls and the trailing 28 are identical in every request here; changing them for
        // one endpoint means editing only that call.
        task = new ApiRequest(getVerb, "tender/v1/task", null, null, 28);
        taskStatus = new ApiRequest(getVerb, "tender/v1/task/status", null, null, 28);
        HttpMethod postVerb = HttpMethod.Companion.getPost();
        taskType = new ApiRequest(postVerb, "tender/v1/task/type", null, null, 28);
        taskAccept = new ApiRequest(postVerb, "tender/v1/task/accept", null, null, 28);
        taskTargetsAdd = new ApiRequest(postVerb, "tender/v1/task/targets/add", null, null, 28);
        taskTargetsUpdate = new ApiRequest(postVerb, "tender/v1/task/targets/update", null, null, 28);
        // Three endpoints use DELETE: taskClean, taskCleanDuplicate and taskReject.
        HttpMethod deleteVerb = HttpMethod.Companion.getDelete();
        taskClean = new ApiRequest(deleteVerb, "tender/v1/task/clean", null, null, 28);
        // Same verb and path as taskClean but a separate object, so an identity comparison between
        // the two is false; of the two, only this one has a getter.
        taskCleanDuplicate = new ApiRequest(deleteVerb, "tender/v1/task/clean", null, null, 28);
        boxesAvailable = new ApiRequest(postVerb, "tender/v1/offices/boxes/available", null, null, 28);
        taskReject = new ApiRequest(deleteVerb, "tender/v1/task/reject", null, null, 28);
        taskTargetsQr = new ApiRequest(getVerb, "tender/v1/task/targets/qr", null, null, 28);
        // returnVerb is assigned postVerb inline, and so are featureVerb, pvzVerb and
        // rescheduleVerb below, so every request built with these locals is a POST.
        HttpMethod returnVerb;
        returnScanV2 = new ApiRequest(returnVerb = postVerb, "tender/v1/task/return/scan/v2", null, null, 28);
        shipmentClose = new ApiRequest(returnVerb, "tender/v1/task/shipment/close", null, null, 28);
        returnBoxes = new ApiRequest(returnVerb, "tender/v1/task/return/boxes", null, null, 28);
        pvzCheckQr = new ApiRequest(returnVerb, "tender/v1/offices/pvz/check_qr", null, null, 28);
        returnArrived = new ApiRequest(returnVerb, "tender/v1/task/return/arrived", null, null, 28);
        scscArrived = new ApiRequest(returnVerb, "tender/v1/task/scsc/arrived", null, null, 28);
        scscReadyForUnloading = new ApiRequest(returnVerb, "tender/v1/task/scsc/ready_for_unloading", null, null, 28);
        reserveCancel = new ApiRequest(returnVerb, "tender/v1/task/reserve/cancel", null, null, 28);
        bookDriverReady = new ApiRequest(returnVerb, "tender/v1/book/driver-ready", null, null, 28);
        lastActiveOrigin = new ApiRequest(getVerb, "tender/v1/task/last-active/origin", null, null, 28);
        HttpMethod featureVerb;
        // The only path under tender/v2; every other path, including those the factories build, is
        // under tender/v1.
        featureToggle = new ApiRequest(featureVerb = postVerb, "tender/v2/external/feature-toggle", null, null, 28);
        shipmentCloseNoDeparture = new ApiRequest(featureVerb, "tender/v1/task/shipment/close/no-departure", null, null, 28);
        shipmentCloseCarDeparture = new ApiRequest(featureVerb, "tender/v1/task/shipment/close/car-departure", null, null, 28);
        qrV2 = new ApiRequest(getVerb, "tender/v1/qr/v2", null, null, 28);
        HttpMethod pvzVerb;
        pvzFinished = new ApiRequest(pvzVerb = postVerb, "tender/v1/offices/pvz/finished", null, null, 28);
        returnReadyForUnloading = new ApiRequest(pvzVerb, "tender/v1/task/return/ready_for_unloading", null, null, 28);
        manualReserve = new ApiRequest(pvzVerb, "tender/v1/task/manual-reserve", null, null, 28);
        driversOnLineStatus = new ApiRequest(getVerb, "tender/v1/drivers-on-line/status", null, null, 28);
        // driversOnLineSet is the only endpoint that uses PUT.
        HttpMethod putVerb = HttpMethod.Companion.getPut();
        driversOnLineSet = new ApiRequest(putVerb, "tender/v1/drivers-on-line/set", null, null, 28);
        reserveConfirmed = new ApiRequest(postVerb, "tender/v1/task/reserve/confirmed", null, null, 28);
        reserveInfo = new ApiRequest(getVerb, "tender/v1/task/reserve/info", null, null, 28);
        HttpMethod rescheduleVerb;
        pauseTimer = new ApiRequest(rescheduleVerb = postVerb, "tender/v1/task/reserve/pause-timer", null, null, 28);
        resumeTimer = new ApiRequest(rescheduleVerb, "tender/v1/task/reserve/resume-timer", null, null, 28);
    }

    /**
     * Like every getter in this class, this returns the shared instance built in the static block
     * and never creates a new one.
     */
    public static ApiRequest getShipmentClose() {
        return shipmentClose;
    }

    public static ApiRequest getBoxesAvailable() {
        return boxesAvailable;
    }

    public static ApiRequest getDriversOnLineSet() {
        return driversOnLineSet;
    }

    public static ApiRequest getTargetsUpdate() {
        return taskTargetsUpdate;
    }

    /**
     * Builds a new GET request on each call by plain concatenation; for officeId "42" the path is
     * tender/v1/offices/42/tasks. The id is neither escaped nor checked, so a null officeId puts
     * the text null into the path, and a slash inside it adds a segment.
     */
    public static ApiRequest officeTasks(String officeId) {
        String path = "tender/v1/offices/" + officeId + "/tasks";
        HttpMethod verb = HttpMethod.Companion.getGet();
        return new ApiRequest(verb, path, null, null, 28);
    }

    /**
     * Builds a new GET request whose path LayoutUtils derives from the prefix and gateId; the id
     * is a primitive long, so there is no null case.
     */
    public static ApiRequest gateReserve(long gateId) {
        String path = LayoutUtils.concatLongSuffix(gateId, "tender/v1/gate/reserve/");
        HttpMethod verb = HttpMethod.Companion.getGet();
        return new ApiRequest(verb, path, null, null, 28);
    }

    /**
     * Builds a new POST request; LayoutUtils joins the leading text, taskId and the trailing
     * /boxes/add into the path.
     */
    public static ApiRequest shipmentBoxesAdd(long taskId) {
        String path = LayoutUtils.concatLongWith("tender/v1/task/shipment/", taskId, "/boxes/add");
        HttpMethod verb = HttpMethod.Companion.getPost();
        return new ApiRequest(verb, path, null, null, 28);
    }

    public static ApiRequest getTaskAccept() {
        return taskAccept;
    }

    public static ApiRequest getReturnScanV2() {
        return returnScanV2;
    }

    public static ApiRequest getReturnBoxes() {
        return returnBoxes;
    }

    public static ApiRequest getShipmentCloseCarDeparture() {
        return shipmentCloseCarDeparture;
    }

    public static ApiRequest getTaskCleanDuplicate() {
        return taskCleanDuplicate;
    }

    public static ApiRequest getTask() {
        return task;
    }

    public static ApiRequest getTaskStatus() {
        return taskStatus;
    }

    public static ApiRequest getFeatureToggle() {
        return featureToggle;
    }

    public static ApiRequest getQrV2() {
        return qrV2;
    }

    public static ApiRequest getDriversOnLineStatus() {
        return driversOnLineStatus;
    }

    public static ApiRequest getLastActiveOrigin() {
        return lastActiveOrigin;
    }

    public static ApiRequest getManualReserve() {
        return manualReserve;
    }

    public static ApiRequest getShipmentCloseNoDeparture() {
        return shipmentCloseNoDeparture;
    }

    public static ApiRequest getPauseTimer() {
        return pauseTimer;
    }

    public static ApiRequest getTaskTargetsQr() {
        return taskTargetsQr;
    }

    public static ApiRequest getBookDriverReady() {
        return bookDriverReady;
    }

    public static ApiRequest getTaskReject() {
        return taskReject;
    }

    public static ApiRequest getReserveCancel() {
        return reserveCancel;
    }

    public static ApiRequest getResumeTimer() {
        return resumeTimer;
    }

    public static ApiRequest getReturnArrived() {
        return returnArrived;
    }

    public static ApiRequest getReturnReadyForUnloading() {
        return returnReadyForUnloading;
    }

    public static ApiRequest getScscArrived() {
        return scscArrived;
    }

    public static ApiRequest getScscReadyForUnloading() {
        return scscReadyForUnloading;
    }

    public static ApiRequest getPvzFinished() {
        return pvzFinished;
    }

    public static ApiRequest getTaskType() {
        return taskType;
    }
}
