/*
 * Describes the client-gateway HTTP calls as ApiRequest values, each pairing a ktor HttpMethod
 * with a path. The fixed endpoints are built once when the class initialises, and the getters hand
 * out those same instances. The two id-based endpoints build a new ApiRequest on every call, with
 * the id placed in the path.
 */
package app.brirenia;

import io.ktor.http.HttpMethod;
import java.util.Collections;
import app.network.request.ApiRequest;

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
        // MobileApi is a GET and the only request here with a non-null fourth argument, a
        // one-element list holding "name".
        MobileApi = new ApiRequest(HttpMethod.Companion.getGet(), "/client-gateway/api/mobile/v1", null, Collections.singletonList("name"), 12);
        OfficesList = new ApiRequest(HttpMethod.Companion.getPost(), "/client-gateway/api/office/v1/offices/list", null, null, 28);
        CheckQRCode = new ApiRequest(HttpMethod.Companion.getPost(), "/client-gateway/api/v1/handshake/checkQRPvzToSc", null, null, 28);
        PhotoUpload = new ApiRequest(HttpMethod.Companion.getPost(), "/client-gateway/courier/photo/upload", null, null, 28);
        DefectScan = new ApiRequest(HttpMethod.Companion.getGet(), "/client-gateway/api/v1/tares/defect/scan", null, null, 28);
        BrireNiaPresign = new ApiRequest(HttpMethod.Companion.getPost(), "/client-gateway/shipments/tares/defect/photo/presign-upload", null, null, 28);
        BrireNiaConfirm = new ApiRequest(HttpMethod.Companion.getPost(), "/client-gateway/shipments/tares/defect/photo/confirm-upload", null, null, 28);
        ReopenPrileria = new ApiRequest(HttpMethod.Companion.getPost(), "/client-gateway/api/v1/waysheets/reopen", null, null, 28);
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

    /**
     * Builds a PATCH for the photo of one record. For example, requestId 42 gives
     * "/client-gateway/api/v1/tares/defect/42/photo". The long goes into the path with no range
     * check, so a negative id appears with its minus sign.
     */
    public static ApiRequest brireNia(long requestId) {
        return new ApiRequest(HttpMethod.Companion.getPatch(), "/client-gateway/api/v1/tares/defect/" + requestId + "/photo", null, null, 28);
    }

    /**
     * Uses the same scheme as the photo request but sends a PUT on the record itself. For example,
     * defectId 7 gives "/client-gateway/api/v1/tares/defect/7".
     */
    public static ApiRequest defectById(long defectId) {
        return new ApiRequest(HttpMethod.Companion.getPut(), "/client-gateway/api/v1/tares/defect/" + defectId, null, null, 28);
    }
}
