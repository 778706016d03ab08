/*
 * Defines the fixed set of shipment actions, each usable wherever a RequestKey is expected.
 */
package app.shipment.actions2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.common.state.RequestKey;

public enum ShipmentAction implements RequestKey {
    GET_SHIPMENT,
    SEND_SCAN,
    DEPART_FROM_ROUTE,
    DEPART_POINT,
    ARRIVE_POINT,
    PACKAGE_DETAILS_ARRIVE_POINT,
    GET_DEFECT_REJECT_REASONS,
    SET_DEFECT,
    ATTACH_PHOTO,
    CALL_RESULT,
    SEND_RETURNS,
    COMPLETE_TASK,
    CREATE_QR,
    SET_PACKAGE_ABSENT,
    SET_SELLER_ROUTE_POINT_PROBLEM,
    START_SHIPMENT;

    /**
     * Holds the constants in declaration order, so reordering them changes this list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ShipmentAction() {
    }
}
