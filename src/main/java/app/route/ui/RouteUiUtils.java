package app.route.ui;

import androidx.compose.runtime.Composer;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import theme.ThemeColors;

/**
 * The theme's text styles and colours as the decompiled Java screen code reads them
 * (reserve/queue ReserveGateScreens): getLocalColorScheme is the typography of
 * ThemeSetup.localTypography and getLocalDimens the colours of ThemeSetup.localColors, each read
 * from the composition at the call site.
 */
public final class RouteUiUtils {
    private RouteUiUtils() {
    }

    public static ThemeHolder getLocalColorScheme(Composer composer) {
        return (ThemeHolder) composer.consume(ThemeSetup.localTypography);
    }

    public static ThemeColors getLocalDimens(Composer composer) {
        return (ThemeColors) composer.consume(ThemeSetup.localColors);
    }
}
