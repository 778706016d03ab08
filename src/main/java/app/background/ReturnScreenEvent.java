/*
 * Marker type with no members; OpenClientReturnScreen is one of its forms.
 */
package app.background;

public interface ReturnScreenEvent {
}
