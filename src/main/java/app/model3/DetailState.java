/*
 * Marker type that groups detail states; it declares no members.
 */
package app.model3;

public interface DetailState {
}
