/*
 * Lists step actions along a route, from MOVE_TO and ARRIVE through scanning, photos and choosing
 * a return point.
 */
package app.cart.model;

/**
 * Represents RouteActionType entity.
 */
public enum RouteActionType {
    UNSPECIFIED, MOVE_TO, ARRIVE, CALL, SCAN, PHOTO, SELL, QR, CHOOSE_RETURN_POINT, UNKNOWN, ;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
