/*
 * Lists vehicle kinds such as TRUCK, TRAILER and SEMITRAILER, plus UNSPECIFIED and UNKNOWN.
 */
package app.cart.model;

/**
 * Represents VehicleType entity.
 */
public enum VehicleType {
    UNSPECIFIED, TRUCK, TRAILER, SEMITRAILER, ROBO_TRUCK, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
