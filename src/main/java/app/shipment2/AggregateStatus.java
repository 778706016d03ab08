/*
 * Overall movement phase: unspecified, en route to load, loading, en route to unload or unloading.
 */
package app.shipment2;

public enum AggregateStatus {
    AGGREGATE_STATUS_UNSPECIFIED,
    AGGREGATE_STATUS_EN_ROUTE_TO_LOAD,
    AGGREGATE_STATUS_LOADING,
    AGGREGATE_STATUS_EN_ROUTE_TO_UNLOAD,
    AGGREGATE_STATUS_UNLOADING;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
