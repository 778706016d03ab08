/*
 * Empty final class; SpeedLimitState exposes one instance of it as Companion.
 */
package wb.navikit.navigation;

public final class SpeedLimitCompanion {
}
