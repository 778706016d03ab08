/*
 * Marker interface with no members, implemented by the StopGuidanceState singleton.
 */
package wb.navikit.navigation;

public interface GuidanceState {
}
