/*
 * Empty final class with no fields or methods.
 */
package app.plugin;

public final class HookMarker {
}
