/*
 * Marker type with no members; it types the left cell of WarehouseScheduleRowUi.
 */
package app.background;

public interface CardRenderer {
}
