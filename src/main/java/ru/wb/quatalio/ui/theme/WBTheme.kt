package ru.wb.quatalio.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.wb.quatalio.ui.theme.colors.DarkCustomColorsPalette
import ru.wb.quatalio.ui.theme.colors.LightCustomColorsPalette
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.theme.colors.unspecifiedColors
import ru.wb.quatalio.ui.theme.designSystem.DayTheme
import ru.wb.quatalio.ui.theme.designSystem.LocalDesignSystem
import ru.wb.quatalio.ui.theme.designSystem.NightTheme

/**
 * The G3 theme: the light or dark palette (LocalWBColors and LocalDesignSystem), the app's
 * typography, and a Material theme whose every colour and text slot is the cyan "not applied"
 * marker the theme files define. No file held it; [isDarkTheme] is MainViewState's choice, null
 * (no choice made) following the system setting.
 */
@Suppress("DEPRECATION")
@Composable
fun WBTheme(
    isDarkTheme: Boolean? = null,
    content: @Composable () -> Unit,
) {
    val dark = isDarkTheme ?: isSystemInDarkTheme()
    CompositionLocalProvider(
        LocalWBColors provides if (dark) DarkCustomColorsPalette else LightCustomColorsPalette,
        LocalDesignSystem provides if (dark) NightTheme else DayTheme,
        LocalWBTypography provides typography,
    ) {
        MaterialTheme(colorScheme = unspecifiedColors, typography = unspecifiedTypography, content = content)
    }
}
