/*
 * Defines opaque light and dark snack bar colour constants and puts them into the snackBarLight
 * and snackBarDark palettes. Each palette fills every SnackBarPalette slot, including the nested
 * button and icon colours.
 */
@file:JvmName("SnackBarPaletteKt")

package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * Each constant is an ARGB literal whose top byte FF makes it fully opaque.
 */
val snack_bar_background_light = Color(0xFF18181B)
val snack_bar_background_dark = Color(0xFFFFFFFF)
val snack_bar_text_light = Color(0xFFF3F3F7)
val snack_bar_text_dark = Color(0xFF242429)
val snack_bar_button_background_light = Color(0xFF2F2F37)
val snack_bar_button_background_dark = Color(0xFFF3F3F7)
val snack_bar_button_text_light = Color(0xFFAA80FF)
val snack_bar_button_text_dark = Color(0xFFA73AFD)
val snack_bar_icon_success_light = Color(0xFF1DCB74)
val snack_bar_icon_success_dark = Color(0xFF21C774)

/**
 * Built from the constants above, which are set first because top-level properties initialize in
 * declaration order. snackBarDark has the same shape.
 */
val snackBarLight = SnackBarPalette(
    bg = snack_bar_background_light,
    text = snack_bar_text_light,
    button = SnackBarPalette.ButtonPalette(
        bg = snack_bar_button_background_light,
        text = snack_bar_button_text_light,
    ),
    icon = SnackBarPalette.IconPalette(
       success = snack_bar_icon_success_light,
    )
)

val snackBarDark = SnackBarPalette(
    bg = snack_bar_background_dark,
    text = snack_bar_text_dark,
    button = SnackBarPalette.ButtonPalette(
        bg = snack_bar_button_background_dark,
        text = snack_bar_button_text_dark,
    ),
    icon = SnackBarPalette.IconPalette(
        success = snack_bar_icon_success_dark,
    )
)
