/*
 * Builds the light and dark separator palettes, each from its own color constant; the JvmName
 * keeps the facade class name equal to the file name.
 */
@file:JvmName("SeparatorPaletteKt")

package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

val separator_default_light = Color(0x4D2D2D53)
val separator_default_dark = Color(0x66A7A7BE)

val separatorLight =
    SeparatorPalette(default = separator_default_light)

val separatorDark =
    SeparatorPalette(default = separator_default_dark)
