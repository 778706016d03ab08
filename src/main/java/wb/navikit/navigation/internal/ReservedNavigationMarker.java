/*
 * Declares an empty final class that holds no state and defines no behaviour.
 */
package wb.navikit.navigation.internal;

public final class ReservedNavigationMarker {
}
