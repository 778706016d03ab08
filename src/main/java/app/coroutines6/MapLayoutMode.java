/*
 * Two layout choices, a detail view or a map view.
 */
package app.coroutines6;

public enum MapLayoutMode {
    DETAIL,
    MAP
}
