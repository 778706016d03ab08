package app.brirenia;

import app.delivery.util.ActionList;
import app.network.http.HttpVerb;
import app.network.request.ApiRequest;
import app.text.StringTemplates;

public abstract class ClientGatewayEndpoints {

    public static final ApiRequest MobileApi;
    public static final ApiRequest OfficesList;
    public static final ApiRequest CheckQRCode;
    public static final ApiRequest PhotoUpload;
    public static final ApiRequest DefectScan;
    public static final ApiRequest BrireNiaPresign;
    public static final ApiRequest BrireNiaConfirm;
    public static final ApiRequest ReopenPrileria;

    static {
        MobileApi = new ApiRequest(HttpVerb.GET, "/client-gateway/api/mobile/v1", null, ActionList.single("name"), 12);
        OfficesList = new ApiRequest(HttpVerb.POST, "/client-gateway/api/office/v1/offices/list", null, null, 28);
        CheckQRCode = new ApiRequest(HttpVerb.POST, "/client-gateway/api/v1/handshake/checkQRPvzToSc", null, null, 28);
        PhotoUpload = new ApiRequest(HttpVerb.POST, "/client-gateway/courier/photo/upload", null, null, 28);
        DefectScan = new ApiRequest(HttpVerb.GET, "/client-gateway/api/v1/tares/defect/scan", null, null, 28);
        BrireNiaPresign = new ApiRequest(HttpVerb.POST, "/client-gateway/shipments/tares/defect/photo/presign-upload", null, null, 28);
        BrireNiaConfirm = new ApiRequest(HttpVerb.POST, "/client-gateway/shipments/tares/defect/photo/confirm-upload", null, null, 28);
        ReopenPrileria = new ApiRequest(HttpVerb.POST, "/client-gateway/api/v1/waysheets/reopen", null, null, 28);
    }

    public static ApiRequest getCheckQRCode() {
        return CheckQRCode;
    }

    public static ApiRequest getMobileApi() {
        return MobileApi;
    }

    public static ApiRequest getOfficesList() {
        return OfficesList;
    }

    public static ApiRequest getReopenPrileria() {
        return ReopenPrileria;
    }

    public static ApiRequest brireNiaConfirm() {
        return BrireNiaConfirm;
    }

    public static ApiRequest brireNiaPresign() {
        return BrireNiaPresign;
    }

    public static ApiRequest defectScan() {
        return DefectScan;
    }

    public static ApiRequest brireNia(long requestId) {
        return new ApiRequest(HttpVerb.PATCH, StringTemplates.concatLongWith("/client-gateway/api/v1/tares/defect/", requestId, "/photo"), null, null, 28);
    }

    public static ApiRequest defectById(long defectId) {
        return new ApiRequest(HttpVerb.PUT, StringTemplates.concatLongSuffix(defectId, "/client-gateway/api/v1/tares/defect/"), null, null, 28);
    }
}
