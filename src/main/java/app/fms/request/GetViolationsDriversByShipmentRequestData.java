/*
 * A serializable payload with no fields; both constructors build the same empty object, and the
 * int one, which its serializer calls with 0, ignores its argument.
 */
package app.fms.request;

import kotlinx.serialization.Serializable;

@Serializable
public final class GetViolationsDriversByShipmentRequestData {

    public static final GetViolationsDriversByShipmentRequestDataCompanion Companion = new GetViolationsDriversByShipmentRequestDataCompanion();

    public GetViolationsDriversByShipmentRequestData() {
    }

    public GetViolationsDriversByShipmentRequestData(int seen) {
    }
}
