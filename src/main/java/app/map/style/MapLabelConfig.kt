package app.map.style

import app.map.query.SupportedLocales
import java.util.Locale

/**
 * The map style the labels are drawn in: dark or light, and the labels' language. A language the
 * tiles have no labels for takes the local Russian labels.
 */
data class MapLabelConfig(
    val isDarkTheme: Boolean,
    val languageCode: String
) {
    /** The style's address: the theme, then the label language. */
    val styleUrl: String
        get() {
            val language = languageCode.trim().lowercase(Locale.ROOT)
            val labels = if (language in SupportedLocales.supportedLanguages) language else "local-ru"
            val theme = if (isDarkTheme) "mobdark" else "moblight"
            return "https://maps.example/api/tiles/style/$theme-$labels.json?key=YOUR_API_KEY"
        }
}
