/*
 * An empty holder held by TrackingMode.Companion, with no state or methods.
 */
package app.location;

public final class TrackingModeCompanion {
}
