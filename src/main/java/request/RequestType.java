/*
 * Names the request kinds as RequestKey values that carry no extra data, so each constant is
 * identified only by its name and ordinal.
 */
package request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.common.state.RequestKey;

public enum RequestType implements RequestKey {
    REQUEST_GET_SHIPMENT,
    REQUEST_GET_SHIPMENT_STATUS,
    REQUEST_GET_PACKAGES,
    REQUEST_GET_GEOMETRY,
    REQUEST_TRIGGER,
    REQUEST_ARRIVED,
    REQUEST_SEND_PROBLEM,
    REQUEST_SEND_PACKAGES,
    REQUEST_SEND_PACKAGES_COUNT,
    REQUEST_GET_PROBLEM;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
