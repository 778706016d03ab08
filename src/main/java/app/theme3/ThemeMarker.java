/*
 * Declares no members; AdditionalColors implements it only as a tag.
 */
package app.theme3;

public interface ThemeMarker {
}
