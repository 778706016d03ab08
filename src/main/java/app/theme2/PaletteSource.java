/*
 * Single-method contract for objects that supply a Theme through getPalette.
 */
package app.theme2;

public interface PaletteSource {
    Theme getPalette();
}
