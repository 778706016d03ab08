/*
 * Builds a light and a dark filled-area palette as top-level values from fixed ARGB colors. Each
 * light and dark pair of colors is declared first, then passed field by field into the nested
 * Stroke and Background of filledAreaLight and filledAreaDark. The JvmName annotation sets the
 * name of the Java class that holds these top-level values.
 */
@file:JvmName("FilledAreaPaletteKt")

package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color
import ru.wb.quatalio.ui.theme.colors.entities.FilledAreaPalette.Background
import ru.wb.quatalio.ui.theme.colors.entities.FilledAreaPalette.Stroke

/**
 * In both themes, the disable stroke, the defaultOFF stroke and the default background hold the
 * same value, so changing only one of them makes them differ.
 */
public val filled_area_stroke_disable_light: Color = Color(0xFFF3F3F7)
public val filled_area_stroke_disable_dark: Color = Color(0xFF2F2F37)
public val filled_area_stroke_error_light: Color = Color(0xFFFA2B55)
public val filled_area_stroke_error_dark: Color = Color(0xFFFF4760)

public val filled_area_stroke_defaultON_light: Color = Color(0xFF993DF5)
public val filled_area_stroke_defaultON_dark: Color = Color(0xFFAA80FF)
public val filled_area_stroke_pressingOFF_light: Color = Color(0xFFD1D1E0)
public val filled_area_stroke_pressingOFF_dark: Color = Color(0xFF474752)
public val filled_area_stroke_hoverOFF_light: Color = Color(0xFFE0E0EB)
public val filled_area_stroke_hoverOFF_dark: Color = Color(0xFF3B3B44)
public val filled_area_stroke_defaultOFF_light: Color = Color(0xFFF3F3F7)
public val filled_area_stroke_defaultOFF_dark: Color = Color(0xFF2F2F37)
public val filled_area_background_default_light: Color = Color(0xFFF3F3F7)
public val filled_area_background_default_dark: Color = Color(0xFF2F2F37)

// Declared after the colors so that they are initialized before being read here
public val filledAreaLight: FilledAreaPalette = FilledAreaPalette(
    stroke = Stroke(
        disable = filled_area_stroke_disable_light,
        error = filled_area_stroke_error_light,
        defaultON = filled_area_stroke_defaultON_light,
        pressingOFF = filled_area_stroke_pressingOFF_light,
        hoverOFF = filled_area_stroke_hoverOFF_light,
        defaultOFF = filled_area_stroke_defaultOFF_light,
    ),
    bg = Background(
        default = filled_area_background_default_light,
    ),
)

/**
 * Mirrors filledAreaLight field for field, reading each _dark value where the light palette reads
 * _light; a field left out here would stay Color.Unspecified.
 */
public val filledAreaDark: FilledAreaPalette = FilledAreaPalette(
    stroke = Stroke(
        disable = filled_area_stroke_disable_dark,
        error = filled_area_stroke_error_dark,
        defaultON = filled_area_stroke_defaultON_dark,
        pressingOFF = filled_area_stroke_pressingOFF_dark,
        hoverOFF = filled_area_stroke_hoverOFF_dark,
        defaultOFF = filled_area_stroke_defaultOFF_dark,
    ),
    bg = Background(
        default = filled_area_background_default_dark,
    ),
)
