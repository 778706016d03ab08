/*
 * Builds a three-part multipart body for a scanned-document upload and turns the server's reply
 * into an ApiResult that holds either the scan id or a SerializationError. Configuration and a
 * second dependency are held in synchronized lazies built by ScanUploaderInitializer with indexes
 * 0 and 1, and getConfig forces the first one. The two static helpers do not depend on each other
 * and need no call order.
 */
package app.cargo.documents;

import app.cms.link.ValueSupplier;
import app.component.ComponentHost;
import app.brirenia.ApiConfig;
import app.http.CardRenderer;
import app.http.CommentViewModel;
import app.http.DeliveryInfo;
import app.http.PainterSupport;
import app.httpclient.HttpResponse;
import app.json.JsonCodec;
import app.lang.Failure;
import app.lang.Lazy;
import app.lang.LazyMode;
import app.lang.LazyValue;
import app.logging.Log2;
import app.model3.ApiResult;
import app.model3.SerializationError;
import app.model3.SuccessResult;
import app.multipart.MultipartBody;
import app.multipart.MultipartPart;
import app.navigation3.AppIcons;
import app.network.entities2.DataResponse;
import app.route.ui.LogHandler;
import app.route.ui.StringUtils2;
import app.scan4.UploadScanResponse;
import app.serialization.JsonProvider;
import kotlin.LazyKt;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class ScanUploader implements ComponentHost {

    /**
     * Resolved on the first getConfig call. Synchronized mode means concurrent first callers share
     * one initialization.
     */
    public final Object configLazy;
    public final Object dependencyLazy;
    public final LazyValue requestQueue;

    public ScanUploader() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.configLazy = LazyKt.lazy(mode, new ScanUploaderInitializer(this, 0));

        this.dependencyLazy = LazyKt.lazy(mode, new ScanUploaderInitializer(this, 1));

        ValueSupplier supplier = new ValueSupplier(25);
        this.requestQueue = new LazyValue(supplier);
    }

    /**
     * Parts are added in a fixed order: document_type and idempotency_key as text/plain, then the
     * raw bytes as image/jpeg.
     */
    public static final MultipartBody buildUploadBody(ScanUploader uploader, String documentType, byte[] rawBytes, String idempotencyKey) {
        ArrayList arrayList = new ArrayList<>();
        CommentViewModel commentViewModel = CardRenderer.defaultType;
        PainterSupport l = new PainterSupport(4);
        l.addValue("Content-Type", "text/plain");
        DeliveryInfo headersOf = l.build();

        MultipartPart partE = new MultipartPart("document_type", documentType, headersOf);
        arrayList.add(partE);

        PainterSupport l2 = new PainterSupport(4);
        l2.addValue("Content-Type", "text/plain");
        DeliveryInfo headersOf2 = l2.build();
        MultipartPart partE2 = new MultipartPart("idempotency_key", idempotencyKey, headersOf2);
        arrayList.add(partE2);

        PainterSupport l3 = new PainterSupport(4);
        l3.addValue("Content-Type", "image/jpeg");
        // The file name comes from the byte count, not the content. A 2048-byte scan is sent as
        // scan_2048.jpg, so two scans of equal size get the same name.
        l3.addValue("Content-Disposition", "filename=\"scan_" + rawBytes.length + ".jpg\"");
        DeliveryInfo dHeadersOf = l3.build();
        MultipartPart partE3 = new MultipartPart("file", rawBytes, dHeadersOf);
        arrayList.add(partE3);

        MultipartPart[] partsArray = (MultipartPart[]) arrayList.toArray(new MultipartPart[0]);

        ArrayList multipartParts = AppUtils.buildMultipartParts(Arrays.copyOf(partsArray, partsArray.length));

        return new MultipartBody(multipartParts);
    }

    public static final ApiResult parseScanId(ScanUploader uploader, HttpResponse response, String body) {
        Object objOf;
        try {
            JsonCodec json = JsonProvider.defaultJson;
            // A body that cannot be decoded throws here, and the catch below turns that into a
            // Failure instead of letting it escape.
            UploadScanResponse data = (UploadScanResponse) ((DataResponse) json.decode(DataResponse.Companion.serializer(UploadScanResponse.Companion.serializer()), body)).data;
            if (data != null) {
                objOf = data.scanId;
            } else {
                objOf = null;
            }
        } catch (Throwable th) {
            objOf = new Failure(th);
        }
        // A parse failure, a missing data object and a missing scanId all end up as null here and
        // take the same error branch.
        Long l = (Long) (objOf instanceof Failure ? null : objOf);
        ApiResult result;
        if (l != null) {
            result = new SuccessResult(l);
        } else {
            // The body is passed through StringUtils2.truncate with 200 before it is added to the
            // message.
            String message = "Upload response has no scan_id: ".concat(StringUtils2.truncate(200, body));
            LogHandler logHandler = Log2.listeners;
            // The same message is logged as a warning, prefixed with the HTTP status code and the
            // request description, for example "404 <request> Upload response has no scan_id:
            // ...".
            Log2.warning(2, response.getStatus().code + " " + AppIcons.describeRequest(response) + " " + message, "HTTP Client", null);
            String urlDecoded = AppIcons.describeRequest(response);
            Integer num = response.getStatus().code;
            result = new SerializationError(24, num, urlDecoded, message, null);
        }
        return result;
    }

    /**
     * Forces configLazy on first use. The cast assumes LazyKt.lazy returned an app.lang.Lazy.
     */
    public final ApiConfig getConfig() {
        return (ApiConfig) ((Lazy) this.configLazy).getValue();
    }
}
