/*
 * Defines the light and dark icon colors as ARGB constants and bundles each set into one
 * IconPalette value, iconLight or iconDark, so a theme can pick a whole set by mode instead of
 * single colors. Each palette field is fed from the matching _light or _dark constant by named
 * argument.
 */
@file:JvmName("IconPaletteKt")

package ru.wb.quatalio.ui.theme.colors.entities

val icon_primary_light = androidx.compose.ui.graphics.Color(0xFF993DF5)
val icon_primary_dark = androidx.compose.ui.graphics.Color(0xFFAA80FF)

val icon_secondary_light = androidx.compose.ui.graphics.Color(0xFFC4C4D4)
val icon_secondary_dark = androidx.compose.ui.graphics.Color(0xFF5F5F6D)

val icon_tertary_light = androidx.compose.ui.graphics.Color(0xFFE0E0EB)
val icon_tertary_dark = androidx.compose.ui.graphics.Color(0xFF474752)

val icon_contraste_light = androidx.compose.ui.graphics.Color(0xFF18181B)
val icon_contraste_dark = androidx.compose.ui.graphics.Color(0xFFF3F3F7)

val icon_success_light = androidx.compose.ui.graphics.Color(0xFF1DAF66)
val icon_success_dark = androidx.compose.ui.graphics.Color(0xFF1DCB74)

/**
 * Warning is the only semantic pair that uses one value for both modes.
 */
val icon_warning_light = androidx.compose.ui.graphics.Color(0xFFFF8533)
val icon_warning_dark = androidx.compose.ui.graphics.Color(0xFFFF8533)

val icon_danger_light = androidx.compose.ui.graphics.Color(0xFFFA2B55)
val icon_danger_dark = androidx.compose.ui.graphics.Color(0xFFFF4760)

/**
 * The const pairs keep one value in both modes (white here, black below), so they do not flip when
 * the mode changes.
 */
val icon_white_const_light = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
val icon_white_const_dark = androidx.compose.ui.graphics.Color(0xFFFFFFFF)

val icon_black_const_light = androidx.compose.ui.graphics.Color(0xFF18181B)
val icon_black_const_dark = androidx.compose.ui.graphics.Color(0xFF18181B)

/**
 * Alpha 0x66 is 102 of 255, about 40% opacity: light mode uses translucent white and dark mode
 * translucent black, the reverse of the contraste pair.
 */
val icon_disable_light = androidx.compose.ui.graphics.Color(0x66FFFFFF)
val icon_disable_dark = androidx.compose.ui.graphics.Color(0x66000000)

val iconLight = IconPalette(
    primary = icon_primary_light,
    secondary = icon_secondary_light,
    tertary = icon_tertary_light,
    contraste = icon_contraste_light,
    success = icon_success_light,
    warning = icon_warning_light,
    danger = icon_danger_light,
    whiteConst = icon_white_const_light,
    blackConst = icon_black_const_light,
    disable = icon_disable_light
)

val iconDark = IconPalette(
    primary = icon_primary_dark,
    secondary = icon_secondary_dark,
    tertary = icon_tertary_dark,
    contraste = icon_contraste_dark,
    success = icon_success_dark,
    warning = icon_warning_dark,
    danger = icon_danger_dark,
    whiteConst = icon_white_const_dark,
    blackConst = icon_black_const_dark,
    disable = icon_disable_dark
)
