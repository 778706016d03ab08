/*
 * Builds the two fixed app palettes by putting the imported light and dark color groups into
 * CustomColorsPalette, and defines a composition local that carries a palette down the Compose
 * tree. Both palettes fill the same eighteen groups in the same order. They differ only in whether
 * each group comes from its Light or its Dark value, so a new group has to be added to both. A
 * Material3 ColorScheme with every listed role set to cyan is also defined here.
 */
package ru.wb.quatalio.ui.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import ru.wb.quatalio.ui.theme.colors.entities.alertDark
import ru.wb.quatalio.ui.theme.colors.entities.alertLight
import ru.wb.quatalio.ui.theme.colors.entities.backgroundDark
import ru.wb.quatalio.ui.theme.colors.entities.backgroundLight
import ru.wb.quatalio.ui.theme.colors.entities.buttonDark
import ru.wb.quatalio.ui.theme.colors.entities.buttonLight
import ru.wb.quatalio.ui.theme.colors.entities.checkBoxDark
import ru.wb.quatalio.ui.theme.colors.entities.checkBoxLight
import ru.wb.quatalio.ui.theme.colors.entities.chipDark
import ru.wb.quatalio.ui.theme.colors.entities.chipLight
import ru.wb.quatalio.ui.theme.colors.entities.constantDark
import ru.wb.quatalio.ui.theme.colors.entities.constantLight
import ru.wb.quatalio.ui.theme.colors.entities.filledAreaDark
import ru.wb.quatalio.ui.theme.colors.entities.filledAreaLight
import ru.wb.quatalio.ui.theme.colors.entities.iconDark
import ru.wb.quatalio.ui.theme.colors.entities.iconLight
import ru.wb.quatalio.ui.theme.colors.entities.loaderDark
import ru.wb.quatalio.ui.theme.colors.entities.loaderLight
import ru.wb.quatalio.ui.theme.colors.entities.notificationDark
import ru.wb.quatalio.ui.theme.colors.entities.notificationLight
import ru.wb.quatalio.ui.theme.colors.entities.overlayDark
import ru.wb.quatalio.ui.theme.colors.entities.overlayLight
import ru.wb.quatalio.ui.theme.colors.entities.promoActionDark
import ru.wb.quatalio.ui.theme.colors.entities.promoActionLight
import ru.wb.quatalio.ui.theme.colors.entities.promoDark
import ru.wb.quatalio.ui.theme.colors.entities.promoLight
import ru.wb.quatalio.ui.theme.colors.entities.radioButtonDark
import ru.wb.quatalio.ui.theme.colors.entities.radioButtonLight
import ru.wb.quatalio.ui.theme.colors.entities.separatorDark
import ru.wb.quatalio.ui.theme.colors.entities.separatorLight
import ru.wb.quatalio.ui.theme.colors.entities.snackBarDark
import ru.wb.quatalio.ui.theme.colors.entities.snackBarLight
import ru.wb.quatalio.ui.theme.colors.entities.strokeDark
import ru.wb.quatalio.ui.theme.colors.entities.strokeLight
import ru.wb.quatalio.ui.theme.colors.entities.textDark
import ru.wb.quatalio.ui.theme.colors.entities.textLight

/**
 * Light variant: each group is taken whole from a top-level value in the entities package, and
 * nothing is merged or overridden here, so changing one light color means editing that entity
 * value.
 */
val LightCustomColorsPalette = CustomColorsPalette(
    bg = backgroundLight,
    stroke = strokeLight,
    text = textLight,
    icon = iconLight,
    notification = notificationLight,
    constant = constantLight,
    button = buttonLight,
    loader = loaderLight,
    chip = chipLight,
    separator = separatorLight,
    filledArea = filledAreaLight,
    checkBox = checkBoxLight,
    radioButton = radioButtonLight,
    promoAction = promoActionLight,
    overlay = overlayLight,
    alert = alertLight,
    snackBar = snackBarLight,
    promo = promoLight
)

/**
 * Dark variant, matching the light one field by field; if a Dark value is left out, the
 * constructor quietly falls back to that group's default instead of failing, because every
 * parameter has a default.
 */
val DarkCustomColorsPalette = CustomColorsPalette(
    bg = backgroundDark,
    stroke = strokeDark,
    text = textDark,
    icon = iconDark,
    notification = notificationDark,
    constant = constantDark,
    button = buttonDark,
    loader = loaderDark,
    chip = chipDark,
    separator = separatorDark,
    filledArea = filledAreaDark,
    checkBox = checkBoxDark,
    radioButton = radioButtonDark,
    promoAction = promoActionDark,
    overlay = overlayDark,
    alert = alertDark,
    snackBar = snackBarDark,
    promo = promoDark
)

/**
 * Static local: when a provider changes the value, the whole subtree under that provider
 * recomposes, not only the code that reads it. A read with no provider above it gets
 * CustomColorsPalette(), built entirely from group defaults rather than from
 * LightCustomColorsPalette; the deprecation message points to LocalDesignSystem.current.colors
 * instead.
 */
@Deprecated("User LocalDesignSystem.current.colors")
val LocalWBColors: ProvidableCompositionLocal<CustomColorsPalette> = staticCompositionLocalOf { CustomColorsPalette() }

/**
 * Every role passed to lightColorScheme is Color.Cyan, so any Material3 component that takes its
 * colors from this scheme draws its primary, surface, error and other listed roles in the same
 * cyan, and they cannot be told apart by color.
 */
val unspecifiedColors: ColorScheme = lightColorScheme(
    primary = Color.Cyan,
    onPrimary = Color.Cyan,
    primaryContainer = Color.Cyan,
    onPrimaryContainer = Color.Cyan,
    inversePrimary = Color.Cyan,
    secondary = Color.Cyan,
    onSecondary = Color.Cyan,
    secondaryContainer = Color.Cyan,
    onSecondaryContainer = Color.Cyan,
    tertiary = Color.Cyan,
    onTertiary = Color.Cyan,
    tertiaryContainer = Color.Cyan,
    onTertiaryContainer = Color.Cyan,
    background = Color.Cyan,
    onBackground = Color.Cyan,
    surface = Color.Cyan,
    onSurface = Color.Cyan,
    surfaceVariant = Color.Cyan,
    onSurfaceVariant = Color.Cyan,
    surfaceTint = Color.Cyan,
    inverseSurface = Color.Cyan,
    inverseOnSurface = Color.Cyan,
    error = Color.Cyan,
    onError = Color.Cyan,
    errorContainer = Color.Cyan,
    onErrorContainer = Color.Cyan,
    outline = Color.Cyan,
    outlineVariant = Color.Cyan,
    scrim = Color.Cyan,
)
