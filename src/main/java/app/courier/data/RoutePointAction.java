/*
 * Closed set of route point actions, from UNSPECIFIED to UNKNOWN, with an entries list built from
 * values().
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoutePointAction {
    UNSPECIFIED,
    ARRIVE,
    MOVE_TO,
    CALL,
    SCAN,
    PHOTO,
    SELL,
    QR,
    CHOOSE_RETURN_POINT,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    RoutePointAction() {
    }
}
