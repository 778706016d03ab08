/*
 * Defines the chip colors as flat top-level ARGB constants, each with a light and a dark value,
 * then groups them into two ChipPalette instances, chipLight and chipDark. Named arguments fill
 * their nested Background, Text, IconLine, IconFill, Counter and CloseIcon groups. Both palettes
 * share the same shape, so a caller switches theme by choosing one or the other. Top-level
 * properties in a file initialize in declaration order, so the constants must stay above the
 * palettes that read them.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) packs ARGB with alpha in the top byte, and every chip constant here starts with
 * 0xff, so every chip color is fully opaque.
 */
val chip_bg_defaultOff_light = Color(0xfff3f3f7)
val chip_bg_defaultOff_dark = Color(0xff242429)
val chip_bg_defaultOn_light = Color(0xfff2e6fe)
val chip_bg_defaultOn_dark = Color(0xff3a2d53)
val chip_bg_hoverOff_light = Color(0xffe0e0eb)
val chip_bg_hoverOff_dark = Color(0xff2f2f37)
val chip_bg_hoverOn_light = Color(0xffe2cffc)
val chip_bg_hoverOn_dark = Color(0xff463960)
val chip_bg_pressingOff_light = Color(0xffd1d1e0)
val chip_bg_pressingOn_light = Color(0xffd3b6fb)
val chip_bg_pressingOff_dark = Color(0xff3b3b44)
val chip_bg_pressingOn_dark = Color(0xff4f416d)
/**
 * The disabled background repeats the defaultOff value in each theme (0xfff3f3f7 light, 0xff242429
 * dark), so a disabled chip keeps the off-state fill and differs only in its text and icon colors.
 */
val chip_bg_disable_light = Color(0xfff3f3f7)
val chip_bg_disable_dark = Color(0xff242429)
/**
 * Text defines only defaultOff, defaultOn, hoverOff and disable; no hoverOn or pressing text
 * colors exist here.
 */
val chip_text_defaultOff_light = Color(0xff5f5f6d)
val chip_text_defaultOff_dark = Color(0xff9d9dae)
val chip_text_defaultOn_light = Color(0xff993df5)
val chip_text_defaultOn_dark = Color(0xffaa80ff)
val chip_text_hoverOff_light = Color(0xff49121c)
val chip_text_hoverOff_dark = Color(0xfff3f3f7)
/**
 * The disabled text and disabled icon line share one value per theme (0xffd1d1e0 light, 0xff53535f
 * dark).
 */
val chip_text_disable_light = Color(0xffd1d1e0)
val chip_text_disable_dark = Color(0xff53535f)
val chip_icon_line_default_light = Color(0xff993df5)
val chip_icon_line_default_dark = Color(0xffaa80ff)
val chip_icon_line_disable_light = Color(0xffd1d1e0)
val chip_icon_line_disable_dark = Color(0xff53535f)
/**
 * The off-state icon fill is the same value in both themes.
 */
val chip_icon_fill_defaultOff_light = Color(0xff8f8fa3)
val chip_icon_fill_defaultOff_dark = Color(0xff8f8fa3)
val chip_icon_fill_disableOn_light = Color(0xffa76ef7)
val chip_icon_fill_disableOn_dark = Color(0xffc49efa)
val chip_counter_bg_default_light = Color(0xffa76ef7)
val chip_counter_bg_default_dark = Color(0xffc49efa)
val chip_counter_text_default_light = Color(0xffffffff)
val chip_counter_text_default_dark = Color(0xff2f2640)
val chip_closeIcon_default_light = Color(0xffc49efa)
val chip_closeIcon_default_dark = Color(0xff7e63a9)

/**
 * Light palette: each slot reads the matching _light constant above, and IconFill takes its two
 * colors through the parameters defaultOFF and defaultON, spelled in upper case as ChipPalette
 * names them.
 */
val chipLight = ChipPalette(
    bg = ChipPalette.Background(
        defaultOff = chip_bg_defaultOff_light,
        defaultOn = chip_bg_defaultOn_light,
        hoverOff = chip_bg_hoverOff_light,
        hoverOn = chip_bg_hoverOn_light,
        pressingOff = chip_bg_pressingOff_light,
        pressingOn = chip_bg_pressingOn_light,
        disable = chip_bg_disable_light,
    ),
    text = ChipPalette.Text(
        defaultOff = chip_text_defaultOff_light,
        defaultOn = chip_text_defaultOn_light,
        hoverOff = chip_text_hoverOff_light,
        disable = chip_text_disable_light,
    ),
    iconLine = ChipPalette.IconLine(
        default = chip_icon_line_default_light,
        disable = chip_icon_line_disable_light,
    ),
    iconFill = ChipPalette.IconFill(
        defaultOFF = chip_icon_fill_defaultOff_light,
        defaultON = chip_icon_fill_disableOn_light,
    ),
    counter = ChipPalette.Counter(
        bg = ChipPalette.Counter.Background(
            default = chip_counter_bg_default_light,
        ),
        text = ChipPalette.Counter.Text(
            default = chip_counter_text_default_light,
        ),
    ),
    closeIcon = ChipPalette.CloseIcon(
        default = chip_closeIcon_default_light,
    ),
)

/**
 * Dark palette, matching chipLight slot for slot with the _dark constants; a new token needs an
 * argument in both palettes to keep the themes in step.
 */
val chipDark = ChipPalette(
    bg = ChipPalette.Background(
        defaultOff = chip_bg_defaultOff_dark,
        defaultOn = chip_bg_defaultOn_dark,
        hoverOff = chip_bg_hoverOff_dark,
        hoverOn = chip_bg_hoverOn_dark,
        pressingOff = chip_bg_pressingOff_dark,
        pressingOn = chip_bg_pressingOn_dark,
        disable = chip_bg_disable_dark,
    ),
    text = ChipPalette.Text(
        defaultOff = chip_text_defaultOff_dark,
        defaultOn = chip_text_defaultOn_dark,
        hoverOff = chip_text_hoverOff_dark,
        disable = chip_text_disable_dark,
    ),
    iconLine = ChipPalette.IconLine(
        default = chip_icon_line_default_dark,
        disable = chip_icon_line_disable_dark,
    ),
    iconFill = ChipPalette.IconFill(
        defaultOFF = chip_icon_fill_defaultOff_dark,
        defaultON = chip_icon_fill_disableOn_dark,
    ),
    counter = ChipPalette.Counter(
        bg = ChipPalette.Counter.Background(
            default = chip_counter_bg_default_dark,
        ),
        text = ChipPalette.Counter.Text(
            default = chip_counter_text_default_dark,
        ),
    ),
    closeIcon = ChipPalette.CloseIcon(
        default = chip_closeIcon_default_dark,
    ),
)
