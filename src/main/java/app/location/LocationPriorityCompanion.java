/*
 * An empty holder held by LocationPriority.Companion, with no state or methods.
 */
package app.location;

public final class LocationPriorityCompanion {
}
