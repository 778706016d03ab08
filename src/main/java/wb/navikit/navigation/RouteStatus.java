/*
 * Marker interface implemented by the OnRouteState, OffRouteState and RouteFinishedState
 * singletons.
 */
package wb.navikit.navigation;

public interface RouteStatus {
}
