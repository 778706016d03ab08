/*
 * Contract for types that expose a string prefix through getPrefix.
 */
package app.settings;

public interface Prefixed {
    String getPrefix();
}
