/*
 * Declares an empty final class in the internal navigation package, with no members or behaviour.
 */
package wb.navikit.navigation.internal;

public final class NavigationInternalPlaceholder {
}
