/*
 * Defines opaque light and dark stroke colours and puts them into the strokeLight and strokeDark
 * palettes.
 */
@file:JvmName("StrokePaletteKt")

package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

val stroke_primary_light = Color(0xFF993DF5)
val stroke_primary_dark = Color(0xFFAA80FF)
val stroke_secondary_light = Color(0xFFE0E0EB)
val stroke_secondary_dark = Color(0xFF2F2F37)
val stroke_divider_light = Color(0xFFC4C4D4)
/**
 * In the dark set the divider has the same value as the secondary stroke, so the two look
 * identical.
 */
val stroke_divider_dark = Color(0xFF2F2F37)

val strokeLight = StrokePalette(
    primary = stroke_primary_light,
    secondary = stroke_secondary_light,
    divider = stroke_divider_light,
)

val strokeDark = StrokePalette(
    primary = stroke_primary_dark,
    secondary = stroke_secondary_dark,
    divider = stroke_divider_dark,
)
