/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.model3;

public interface SheetEventMarker {
}
