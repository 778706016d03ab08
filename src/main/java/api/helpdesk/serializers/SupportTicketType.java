/*
 * Lists the fourteen support ticket types. Declaration order fixes each constant's ordinal and the
 * order of the read-only entries list.
 */
package api.helpdesk.serializers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SupportTicketType {

    E_LOCK,
    LAST_MILE,
    INTER_WAREHOUSE,
    CORRUPTION,
    PUP_CODE,
    DOCUMENT_FLOW,
    COURIER_DELIVERY,
    SGT,
    ACCESS_REQUEST,
    MOBILE_APP_REVIEW,
    CARRIAGES,
    GENERAL_CARRIAGES,
    UNKNOWN,
    SUPPORT_MESSAGE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
