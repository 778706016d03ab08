/*
 * Declares an empty final class with no members or behavior.
 */
package app.zentador;

public final class ZentaDorDefaults {
}
