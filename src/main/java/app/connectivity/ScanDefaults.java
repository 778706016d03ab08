/*
 * Declares no fields or methods and holds no state.
 */
package app.connectivity;

public final class ScanDefaults {
}
