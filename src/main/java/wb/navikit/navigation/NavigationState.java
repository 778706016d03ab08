/*
 * Marker interface with no members, implemented by the IdleState singleton.
 */
package wb.navikit.navigation;

public interface NavigationState {
}
