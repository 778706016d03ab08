/*
 * Defines per-theme constant colors and builds constantLight and constantDark from them; each
 * light and dark pair holds the same value, so the two palettes are equal.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

val constant_white_primary_light = Color(0xffffffff)
val constant_white_primary_dark = Color(0xffffffff)
/**
 * The top byte is alpha: 0x99 (153 of 255) and 0x4d (77 of 255) make the secondary and tertiary
 * whites partly transparent.
 */
val constant_white_secondary_light = Color(0x99ffffff)
val constant_white_secondary_dark = Color(0x99ffffff)
val constant_white_tertiary_light = Color(0x4dffffff)
val constant_white_tertiary_dark = Color(0x4dffffff)
val constant_black_primary_light = Color(0xff242429)
val constant_black_primary_dark = Color(0xff242429)

val constantLight = ConstantPalette(
    whitePrimary = constant_white_primary_light,
    whiteSecondary = constant_white_secondary_light,
    whiteTertiary = constant_white_tertiary_light,
    blackPrimary = constant_black_primary_light,
)

val constantDark = ConstantPalette(
    whitePrimary = constant_white_primary_dark,
    whiteSecondary = constant_white_secondary_dark,
    whiteTertiary = constant_white_tertiary_dark,
    blackPrimary = constant_black_primary_dark,
)
