/*
 * Marker type with no members; Work implements it, and it types the right cell of
 * WarehouseScheduleRowUi.
 */
package app.background;

public interface WorkCommand {
}
