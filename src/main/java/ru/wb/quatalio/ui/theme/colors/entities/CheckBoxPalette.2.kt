/*
 * Defines check box colours as top-level Color constants and assembles them into two
 * CheckBoxPalette values, one built from the light constants and one from the dark constants. Each
 * palette has a Content part and a Background part, keyed by state (error, disable, pressing,
 * hover, default) and by checked (ON) or unchecked (OFF). Background takes all five states for
 * both ON and OFF, while Content takes the five OFF states but only defaultON.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * Content error and disable colours are the same in light and dark, so switching theme leaves them
 * unchanged.
 */
val check_box_content_errorOFF_light = Color(0xFFFFFFFF)
val check_box_content_errorOFF_dark = Color(0xFFFFFFFF)
val check_box_content_disableOFF_light = Color(0xFFFFFFFF)
val check_box_content_disableOFF_dark = Color(0xFFFFFFFF)
/**
 * Content pressing and hover colours equal the background constants for the same state, so content
 * and background draw one colour there.
 */
val check_box_content_pressingOFF_light = Color(0xFFC4C4D4)
val check_box_content_pressingOFF_dark = Color(0xFF5F5F6D)
val check_box_content_hoverOFF_light = Color(0xFFD1D1E0)
val check_box_content_hoverOFF_dark = Color(0xFF53535F)
val check_box_content_defaultOFF_light = Color(0xFFFFFFFF)
val check_box_content_defaultOFF_dark = Color(0xFFFFFFFF)
val check_box_content_defaultON_light = Color(0xFFFFFFFF)
val check_box_content_defaultON_dark = Color(0xFFFFFFFF)

/**
 * Error background has one value for both themes and for both ON and OFF.
 */
val check_box_bg_errorOFF_light = Color(0xFFFA2B55)
val check_box_bg_errorOFF_dark = Color(0xFFFA2B55)
/**
 * Within each theme, disableON repeats disableOFF, so checking a disabled box leaves its
 * background unchanged.
 */
val check_box_bg_disableOFF_light = Color(0xFFF3F3F7)
val check_box_bg_disableOFF_dark = Color(0xFF2F2F37)
val check_box_bg_pressingOFF_light = Color(0xFFC4C4D4)
val check_box_bg_pressingOFF_dark = Color(0xFF5F5F6D)
val check_box_bg_hoverOFF_light = Color(0xFFD1D1E0)
val check_box_bg_hoverOFF_dark = Color(0xFF53535F)
val check_box_bg_defaultOFF_light = Color(0xFFE0E0EB)
val check_box_bg_defaultOFF_dark = Color(0xFF474752)
val check_box_bg_errorON_light = Color(0xFFFA2B55)
val check_box_bg_errorON_dark = Color(0xFFFA2B55)
val check_box_bg_disableON_light = Color(0xFFF3F3F7)
val check_box_bg_disableON_dark = Color(0xFF2F2F37)
val check_box_bg_pressingON_light = Color(0xFFA76EF7)
val check_box_bg_pressingON_dark = Color(0xFFD3B6FB)
val check_box_bg_hoverON_light = Color(0xFF9855F6)
val check_box_bg_hoverON_dark = Color(0xFFC49EFA)
val check_box_bg_defaultON_light = Color(0xFF993DF5)
val check_box_bg_defaultON_dark = Color(0xFFAA80FF)

/**
 * Arguments are named, so their order is free, but every slot has type Color, so a constant passed
 * to the wrong slot still compiles.
 */
val checkBoxLight = CheckBoxPalette(
    content = CheckBoxPalette.Content(
        errorOFF = check_box_content_errorOFF_light,
        disableOFF = check_box_content_disableOFF_light,
        pressingOFF = check_box_content_pressingOFF_light,
        hoverOFF = check_box_content_hoverOFF_light,
        defaultOFF = check_box_content_defaultOFF_light,
        defaultON = check_box_content_defaultON_light,
    ),
    bg = CheckBoxPalette.Background(
        errorOFF = check_box_bg_errorOFF_light,
        disableOFF = check_box_bg_disableOFF_light,
        pressingOFF = check_box_bg_pressingOFF_light,
        hoverOFF = check_box_bg_hoverOFF_light,
        defaultOFF = check_box_bg_defaultOFF_light,
        errorON = check_box_bg_errorON_light,
        disableON = check_box_bg_disableON_light,
        pressingON = check_box_bg_pressingON_light,
        hoverON = check_box_bg_hoverON_light,
        defaultON = check_box_bg_defaultON_light,
    )
)

/**
 * Mirrors checkBoxLight with each _light constant replaced by its _dark twin; a new state needs
 * constants, a field, and arguments in both palettes.
 */
val checkBoxDark = CheckBoxPalette(
    content = CheckBoxPalette.Content(
        errorOFF = check_box_content_errorOFF_dark,
        disableOFF = check_box_content_disableOFF_dark,
        pressingOFF = check_box_content_pressingOFF_dark,
        hoverOFF = check_box_content_hoverOFF_dark,
        defaultOFF = check_box_content_defaultOFF_dark,
        defaultON = check_box_content_defaultON_dark,
    ),
    bg = CheckBoxPalette.Background(
        errorOFF = check_box_bg_errorOFF_dark,
        disableOFF = check_box_bg_disableOFF_dark,
        pressingOFF = check_box_bg_pressingOFF_dark,
        hoverOFF = check_box_bg_hoverOFF_dark,
        defaultOFF = check_box_bg_defaultOFF_dark,
        errorON = check_box_bg_errorON_dark,
        disableON = check_box_bg_disableON_dark,
        pressingON = check_box_bg_pressingON_dark,
        hoverON = check_box_bg_hoverON_dark,
        defaultON = check_box_bg_defaultON_dark,
    )
)
