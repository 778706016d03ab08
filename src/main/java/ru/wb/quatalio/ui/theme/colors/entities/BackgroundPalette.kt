/*
 * Declares the ten background colors of a theme and builds one instance per theme, backgroundLight
 * and backgroundDark, from paired top-level constants that differ only in their _light or _dark
 * suffix. Each field defaults to Color.Unspecified, so a palette that omits a field leaves that
 * color unspecified.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class BackgroundPalette(
    val airToVacuum: Color = Color.Unspecified,
    val airToCoal: Color = Color.Unspecified,
    val airToSmoke: Color = Color.Unspecified,
    val ashToVacuum: Color = Color.Unspecified,
    val ashToSmoke: Color = Color.Unspecified,
    val ashToCoal: Color = Color.Unspecified,
    val header: Color = Color.Unspecified,
    val whiteConst: Color = Color.Unspecified,
    val blackConst: Color = Color.Unspecified,
    val level1Base: Color = Color.Unspecified,
)

/**
 * In the X-to-Y names, the first word fixes the light value and the second fixes the dark one:
 * every air light value is 0xFFFFFFFF and every ash light value is 0xFFF3F3F7, while the vacuum,
 * coal and smoke dark values are 0xFF000000, 0xFF18181B and 0xFF242429.
 */
val background_air_to_vacuum_light = Color(0xFFFFFFFF)
val background_air_to_vacuum_dark = Color(0xFF000000)
val background_air_to_coal_light = Color(0xFFFFFFFF)
val background_air_to_coal_dark = Color(0xFF18181B)
val background_air_to_smoke_light = Color(0xFFFFFFFF)
val background_air_to_smoke_dark = Color(0xFF242429)
val background_ash_to_vacuum_light = Color(0xFFF3F3F7)
val background_ash_to_vacuum_dark = Color(0xFF000000)
val background_ash_to_smoke_light = Color(0xFFF3F3F7)
val background_ash_to_smoke_dark = Color(0xFF242429)
val background_ash_to_coal_light = Color(0xFFF3F3F7)
val background_ash_to_coal_dark = Color(0xFF18181B)
val background_header_light = Color(0xFF620EA7)
val background_header_dark = Color(0xFF6305B0)
/**
 * The const colors carry the same value in both themes, so they do not change when the theme
 * switches.
 */
val background_white_const_light = Color(0xFFFFFFFF)
val background_white_const_dark = Color(0xFFFFFFFF)
val background_black_const_light = Color(0xFF000000)
val background_black_const_dark = Color(0xFF000000)

/**
 * Level-1 base repeats the air-to-coal values in both themes.
 */
val background_level_1_base_light = Color(0xFFFFFFFF)
val background_level_1_base_dark = Color(0xFF18181B)

internal val backgroundLight = BackgroundPalette(
    airToVacuum = background_air_to_vacuum_light,
    airToCoal = background_air_to_coal_light,
    airToSmoke = background_air_to_smoke_light,
    ashToVacuum = background_ash_to_vacuum_light,
    ashToSmoke = background_ash_to_smoke_light,
    ashToCoal = background_ash_to_coal_light,
    header = background_header_light,
    whiteConst = background_white_const_light,
    blackConst = background_black_const_light,
    level1Base = background_level_1_base_light,
)

internal val backgroundDark = BackgroundPalette(
    airToVacuum = background_air_to_vacuum_dark,
    airToCoal = background_air_to_coal_dark,
    airToSmoke = background_air_to_smoke_dark,
    ashToVacuum = background_ash_to_vacuum_dark,
    ashToSmoke = background_ash_to_smoke_dark,
    ashToCoal = background_ash_to_coal_dark,
    header = background_header_dark,
    whiteConst = background_white_const_dark,
    blackConst = background_black_const_dark,
    level1Base = background_level_1_base_dark,
)
