/*
 * Two screen choices: showing details or showing the map.
 */
package app.coroutines6;

public enum ScreenMode {
    DETAIL,
    MAP
}
