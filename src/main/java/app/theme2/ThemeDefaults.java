/*
 * Exposes defaultPalette, a CompositionLocal2 built once at class load from a PaletteBuilder given
 * 28.
 */
package app.theme2;

import app.shape.PaletteBuilder;

import e3.CompositionLocal2;

public abstract class ThemeDefaults {

    public static final CompositionLocal2 defaultPalette;

    static {
        PaletteBuilder factory = new PaletteBuilder(28);
        defaultPalette = new CompositionLocal2(factory);
    }
}
