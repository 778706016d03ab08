/*
 * Supplies the app's light theme as a palette source. A single shared instance returns one
 * ThemeLight built in the static initializer, and that initializer also forces AdditionalColors to
 * load.
 */
package app.theme3;

import app.theme2.PaletteSource;
import app.theme2.Theme;

public final class AppTheme implements PaletteSource {

    public static final AppTheme INSTANCE = new AppTheme();

    public static final ThemeLight THEME;

    static {
        THEME = new ThemeLight(new ResaleBadgeColors());
        // Reading the field triggers the static initialization of AdditionalColors.
        int baseIndex = AdditionalColors.BASE_INDEX;
    }

    @Override
    public Theme getPalette() {
        return THEME;
    }
}
