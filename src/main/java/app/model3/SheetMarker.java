/*
 * Empty marker interface with no methods, serving as a type tag.
 */
package app.model3;

public interface SheetMarker {
}
