/*
 * Builds the light and dark radio button palettes from named color constants, one for each state,
 * selection and theme. Each constant is passed by named argument to the Content constructor of one
 * palette, so any slot left out would stay Color.Unspecified. The JvmName keeps the facade class
 * called RadioButtonPaletteKt instead of the default RadioButtonPaletteKtKt that this file name
 * would otherwise produce.
 */
@file:JvmName("RadioButtonPaletteKt")

package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * Error and disabled colors match between OFF and ON, and error colors also match between light
 * and dark, but each is its own val, so changing one leaves its twin alone.
 */
val radio_button_content_error_off_light = Color(0xFFFA2B55)
val radio_button_content_error_off_dark = Color(0xFFFA2B55)
val radio_button_content_disable_off_light = Color(0xFFF3F3F7)
val radio_button_content_disable_off_dark = Color(0xFF2F2F37)
val radio_button_content_pressing_off_light = Color(0xFFC4C4D4)
val radio_button_content_pressing_off_dark = Color(0xFF5F5F6D)
val radio_button_content_hover_off_light = Color(0xFFD1D1E0)
val radio_button_content_hover_off_dark = Color(0xFF53535F)
val radio_button_content_default_off_light = Color(0xFFE0E0EB)
val radio_button_content_default_off_dark = Color(0xFF474752)

val radio_button_content_error_on_light = Color(0xFFFA2B55)
val radio_button_content_error_on_dark = Color(0xFFFA2B55)
val radio_button_content_disable_on_light = Color(0xFFF3F3F7)
val radio_button_content_disable_on_dark = Color(0xFF2F2F37)
val radio_button_content_pressing_on_light = Color(0xFFA76EF7)
val radio_button_content_pressing_on_dark = Color(0xFFD3B6FB)
val radio_button_content_hover_on_light = Color(0xFF9855F6)
val radio_button_content_hover_on_dark = Color(0xFFC49EFA)
val radio_button_content_default_on_light = Color(0xFF993DF5)
val radio_button_content_default_on_dark = Color(0xFFAA80FF)

/**
 * Declared after the colors because top-level properties of one file are initialized in textual
 * order; the light palette maps each slot to its _light constant.
 */
val radioButtonLight = RadioButtonPalette(
    content = RadioButtonPalette.Content(
        errorOFF = radio_button_content_error_off_light,
        disabledOFF = radio_button_content_disable_off_light,
        pressingOFF = radio_button_content_pressing_off_light,
        hoverOFF = radio_button_content_hover_off_light,
        defaultOFF = radio_button_content_default_off_light,
        errorON = radio_button_content_error_on_light,
        disabledON = radio_button_content_disable_on_light,
        pressingON = radio_button_content_pressing_on_light,
        hoverON = radio_button_content_hover_on_light,
        defaultON = radio_button_content_default_on_light
    )
)

/**
 * The dark counterpart uses the same slot-to-constant mapping with the _dark constants.
 */
val radioButtonDark = RadioButtonPalette(
    content = RadioButtonPalette.Content(
        errorOFF = radio_button_content_error_off_dark,
        disabledOFF = radio_button_content_disable_off_dark,
        pressingOFF = radio_button_content_pressing_off_dark,
        hoverOFF = radio_button_content_hover_off_dark,
        defaultOFF = radio_button_content_default_off_dark,
        errorON = radio_button_content_error_on_dark,
        disabledON = radio_button_content_disable_on_dark,
        pressingON = radio_button_content_pressing_on_dark,
        hoverON = radio_button_content_hover_on_dark,
        defaultON = radio_button_content_default_on_dark
    )
)
