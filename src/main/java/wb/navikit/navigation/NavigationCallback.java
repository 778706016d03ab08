/*
 * Marker interface with no members for implementers to supply.
 */
package wb.navikit.navigation;

public interface NavigationCallback {
}
