/*
 * Route kinds: unspecified, MGT, LML, return and seller supply.
 */
package app.shipment2;

public enum RouteType {
    ROUTE_TYPE_UNSPECIFIED,
    ROUTE_TYPE_MGT,
    ROUTE_TYPE_LML,
    ROUTE_TYPE_RETURN,
    ROUTE_TYPE_SELLER_SUPPLY;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
