/*
 * Defines text colors as light and dark pairs of ARGB literals, then groups them into two
 * TextPalette values, textLight and textDark, one per theme. Most of these literals repeat values
 * from BaseColors instead of referencing them, so editing BaseColors leaves them unchanged.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

val text_primary_light = Color(0xFF242429)
val text_primary_dark = Color(0xFFF3F3F7)
val text_secondary_light = Color(0xFF8F8FA3)
val text_secondary_dark = Color(0xFF9D9DAE)
val text_tertary_light = Color(0xFFC4C4D4)
val text_tertary_dark = Color(0xFF5F5F6D)
val text_link_light = Color(0xFF993DF5)
val text_link_dark = Color(0xFFAA80FF)
val text_success_light = Color(0xFF1DAF66)
val text_success_dark = Color(0xFF1DCB74)
/**
 * Warning uses the same value in both themes.
 */
val text_warning_light = Color(0xFFFF8533)
val text_warning_dark = Color(0xFFFF8533)
val text_danger_light = Color(0xFFFA2B55)
val text_danger_dark = Color(0xFFFF4760)
/**
 * The const pairs are equal in light and dark, so these roles stay the same whichever theme is
 * active.
 */
val text_white_const_light = Color(0xFFFFFFFF)
val text_white_const_dark = Color(0xFFFFFFFF)
val text_black_const_light = Color(0xFF242429)
val text_black_const_dark = Color(0xFF242429)

/**
 * Each argument takes the _light variant of its role, and textDark mirrors this with the _dark
 * variants.
 */
val textLight = TextPalette(
    primary = text_primary_light,
    secondary = text_secondary_light,
    tertary = text_tertary_light,
    link = text_link_light,
    success = text_success_light,
    warning = text_warning_light,
    danger = text_danger_light,
    whiteConst = text_white_const_light,
    blackConst = text_black_const_light
)

val textDark = TextPalette(
    primary = text_primary_dark,
    secondary = text_secondary_dark,
    tertary = text_tertary_dark,
    link = text_link_dark,
    success = text_success_dark,
    warning = text_warning_dark,
    danger = text_danger_dark,
    whiteConst = text_white_const_dark,
    blackConst = text_black_const_dark
)
