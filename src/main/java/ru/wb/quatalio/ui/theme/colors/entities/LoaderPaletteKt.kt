/*
 * Holds the loader's light and dark colors and packs each pair into a LoaderPalette, loaderLight
 * or loaderDark.
 */
@file:JvmName("LoaderPaletteKt")

package ru.wb.quatalio.ui.theme.colors.entities

// LIGHT MODE - Loader
val loader_primary_light = androidx.compose.ui.graphics.Color(0xFF993DF5)
val loader_white_const_light = androidx.compose.ui.graphics.Color(0xFFFFFFFF)

// DARK MODE - Loader
val loader_primary_dark = androidx.compose.ui.graphics.Color(0xFFAA80FF)
/**
 * whiteConst is identical in both modes, so only primary changes.
 */
val loader_white_const_dark = androidx.compose.ui.graphics.Color(0xFFFFFFFF)

val loaderLight = LoaderPalette(
    primary = loader_primary_light,
    whiteConst = loader_white_const_light
)

val loaderDark = LoaderPalette(
    primary = loader_primary_dark,
    whiteConst = loader_white_const_dark
)
