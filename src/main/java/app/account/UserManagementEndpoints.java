/*
 * Catalogue of request descriptors for the user-management service, each pairing an HTTP method
 * with a relative path under user-management/api. The fixed descriptors are built once in the
 * static initializer and shared, and the getters hand back those same instances. The two id-based
 * factories build a new ApiRequest on each call. Every descriptor passes the same trailing
 * arguments (null, null, 28), so entries differ only by method and path.
 */
package app.account;

import app.coroutine5.LayoutUtils;
import app.network.request.ApiRequest;
import io.ktor.http.HttpMethod;

public abstract class UserManagementEndpoints {
    
    /**
     * GET of offer status; fentaRia below is the matching POST to offer/sign.
     */
    public static final ApiRequest offerStatus;
    
    public static final ApiRequest fentaRia;
    
    public static final ApiRequest personalDataStatus;
    
    public static final ApiRequest personalDataSign;
    
    public static final ApiRequest tokenMerge;
    
    /**
     * userProfile and userProfileAlt share one path and differ only in method: GET here, PUT in
     * userProfileAlt.
     */
    public static final ApiRequest userProfile;
    
    public static final ApiRequest userProfileAlt;
    
    public static final ApiRequest userDelete;
    
    public static final ApiRequest surveyStatus;
    
    public static final ApiRequest surveySign;
    
    /**
     * userTypeV2, photoUpload, userStatusV2, documentUploadV2, documentV2, countriesOfWork and
     * docParsePredict use the v2 API; every other fixed path is v1.
     */
    public static final ApiRequest userTypeV2;
    
    public static final ApiRequest photoUpload;
    
    public static final ApiRequest userStatusV2;
    
    /**
     * documentUploadV2 (POST) and documentV2 (GET) hit the same v2 document path, while documentV1
     * is a PUT to the v1 path of the same name.
     */
    public static final ApiRequest documentUploadV2;
    
    public static final ApiRequest documentV2;
    
    public static final ApiRequest documentV1;
    
    public static final ApiRequest documentStatus;
    
    public static final ApiRequest countriesOfWork;
    
    public static final ApiRequest docParsePredict;
    
    public static final ApiRequest cancellationReasons;
    
    public static final ApiRequest cancelPartnership;
    
    public static final ApiRequest partnershipSuppliers;
    
    public static final ApiRequest jobOffers;
    
    public static final ApiRequest userPartnerships;
    
    public static final ApiRequest currentPartnership;

    static {
        // POST and GET are looked up once and reused by most entries; PUT, DELETE and PATCH are
        // fetched where first needed.
        HttpMethod httpVerb = HttpMethod.Companion.getPost();
        HttpMethod httpVerb2 = HttpMethod.Companion.getGet();
        offerStatus = new ApiRequest(httpVerb2, "user-management/api/v1/public/offer/status", null, null, 28);
        fentaRia = new ApiRequest(httpVerb, "user-management/api/v1/public/offer/sign", null, null, 28);
        personalDataStatus = new ApiRequest(httpVerb2, "user-management/api/v1/public/personal-data/status", null, null, 28);
        personalDataSign = new ApiRequest(httpVerb, "user-management/api/v1/public/personal-data/sign", null, null, 28);
        tokenMerge = new ApiRequest(httpVerb, "user-management/api/v1/public/token/merge", null, null, 28);
        userProfile = new ApiRequest(httpVerb2, "user-management/api/v1/public/user/profile", null, null, 28);
        // PUT is kept in a local because both userProfileAlt and documentV1 use it.
        HttpMethod httpVerb3 = HttpMethod.Companion.getPut();
        userProfileAlt = new ApiRequest(httpVerb3, "user-management/api/v1/public/user/profile", null, null, 28);
        userDelete = new ApiRequest(HttpMethod.Companion.getDelete(), "user-management/api/v1/public/user/delete", null, null, 28);
        surveyStatus = new ApiRequest(httpVerb2, "user-management/api/v1/public/survey/status", null, null, 28);
        surveySign = new ApiRequest(httpVerb, "user-management/api/v1/public/survey/sign", null, null, 28);
        userTypeV2 = new ApiRequest(httpVerb, "user-management/api/v2/public/user/type", null, null, 28);
        photoUpload = new ApiRequest(httpVerb, "user-management/api/v2/public/photo/upload", null, null, 28);
        userStatusV2 = new ApiRequest(httpVerb2, "user-management/api/v2/public/user/status", null, null, 28);
        documentUploadV2 = new ApiRequest(httpVerb, "user-management/api/v2/public/document", null, null, 28);
        documentV2 = new ApiRequest(httpVerb2, "user-management/api/v2/public/document", null, null, 28);
        documentV1 = new ApiRequest(httpVerb3, "user-management/api/v1/public/document", null, null, 28);
        documentStatus = new ApiRequest(httpVerb2, "user-management/api/v1/public/document/status", null, null, 28);
        countriesOfWork = new ApiRequest(httpVerb2, "user-management/api/v2/public/countries-of-work", null, null, 28);
        docParsePredict = new ApiRequest(httpVerb, "user-management/api/v2/public/docparse/predict", null, null, 28);
        // The three user-partnerships entries share a v1 prefix; cancelPartnership is a POST with
        // no id in its path, unlike getCancelPartnershipById.
        cancellationReasons = new ApiRequest(httpVerb2, "user-management/api/v1/public/user-partnerships/cancellation-reasons", null, null, 28);
        cancelPartnership = new ApiRequest(httpVerb, "user-management/api/v1/public/user-partnerships/cancel-partnership", null, null, 28);
        partnershipSuppliers = new ApiRequest(httpVerb2, "user-management/api/v1/public/user-partnerships/suppliers", null, null, 28);
        jobOffers = new ApiRequest(httpVerb2, "user-management/api/v1/public/user/job-offers", null, null, 28);
        userPartnerships = new ApiRequest(httpVerb2, "user-management/api/v1/public/user/partnerships", null, null, 28);
        // currentPartnership is the only PATCH entry in the table.
        currentPartnership = new ApiRequest(HttpMethod.Companion.getPatch(), "user-management/api/v1/public/user/current-partnership", null, null, 28);
    }

    /**
     * Builds a new POST on each call, nothing cached per id; the path comes from
     * LayoutUtils.concatLongWith given the partnerships prefix, the id and the /cancel suffix in
     * that order.
     */
    public static ApiRequest getCancelPartnershipById(long id) {
        return new ApiRequest(HttpMethod.Companion.getPost(), LayoutUtils.concatLongWith("user-management/api/v1/public/user-partnerships/", id, "/cancel"), null, null, 28);
    }

    
    /**
     * Returns the shared POST to cancel-partnership, which carries no id in its path.
     */
    public static ApiRequest getCancelPartnership() {
        return cancelPartnership;
    }

    
    public static ApiRequest getCancellationReasons() {
        return cancellationReasons;
    }

    
    public static ApiRequest getSurveyStatus() {
        return surveyStatus;
    }

    
    /**
     * The only DELETE descriptor in the table.
     */
    public static ApiRequest getUserDelete() {
        return userDelete;
    }

    
    public static ApiRequest getCountriesOfWork() {
        return countriesOfWork;
    }

    
    public static ApiRequest getDocumentStatus() {
        return documentStatus;
    }

    
    public static ApiRequest getOfferStatus() {
        return offerStatus;
    }

    
    public static ApiRequest getPersonalDataStatus() {
        return personalDataStatus;
    }

    
    public static ApiRequest getUserStatusV2() {
        return userStatusV2;
    }

    
    public static ApiRequest getDocumentV2() {
        return documentV2;
    }

    
    public static ApiRequest getUserProfile() {
        return userProfile;
    }

    
    public static ApiRequest getJobOffers() {
        return jobOffers;
    }

    
    public static ApiRequest getUserPartnerships() {
        return userPartnerships;
    }

    
    public static ApiRequest getTokenMerge() {
        return tokenMerge;
    }

    
    /**
     * Returns the POST to offer/sign.
     */
    public static ApiRequest getFentaRia() {
        return fentaRia;
    }

    
    public static ApiRequest getPartnershipSuppliers() {
        return partnershipSuppliers;
    }

    
    public static ApiRequest getPersonalDataSign() {
        return personalDataSign;
    }

    
    public static ApiRequest getDocumentUploadV2() {
        return documentUploadV2;
    }

    
    public static ApiRequest getUserTypeV2() {
        return userTypeV2;
    }

    
    public static ApiRequest getSurveySign() {
        return surveySign;
    }

    
    public static ApiRequest getCurrentPartnership() {
        return currentPartnership;
    }

    
    /**
     * Returns the PUT on the v1 document path, not the v2 GET or POST.
     */
    public static ApiRequest getDocumentV1() {
        return documentV1;
    }

    /**
     * Builds a new PUT per call; unlike getCancelPartnershipById, the id is passed before the
     * job-offers prefix, matching LayoutUtils.concatLongSuffix's argument order.
     */
    public static ApiRequest getJobOfferById(long id) {
        return new ApiRequest(HttpMethod.Companion.getPut(), LayoutUtils.concatLongSuffix(id, "user-management/api/v1/public/job-offers/"), null, null, 28);
    }
}
