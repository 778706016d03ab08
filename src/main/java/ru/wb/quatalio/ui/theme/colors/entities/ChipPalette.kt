/*
 * Holds a chip's colors, grouped by chip part, with each part keyed by interaction state (default,
 * hover, pressing), by selection (Off/On) and by disabled. Every color defaults to
 * Color.Unspecified, so a palette built from defaults leaves every color unset until each entry is
 * given a value, and data-class copy lets single entries be replaced.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * Цветовая палитра чипа: фон, текст, иконки, счётчик, крестик.
 */
data class ChipPalette(
    val bg: Background = Background(),
    val text: Text = Text(),
    val iconLine: IconLine = IconLine(),
    val iconFill: IconFill = IconFill(),
    val counter: Counter = Counter(),
    val closeIcon: CloseIcon = CloseIcon(),
) {
    /**
     * Seven fill colors: default, hover and pressing each have Off and On entries, plus one
     * disabled color with no Off/On split.
     */
    data class Background(
        val defaultOff: Color = Color.Unspecified,
        val defaultOn: Color = Color.Unspecified,
        val hoverOff: Color = Color.Unspecified,
        val hoverOn: Color = Color.Unspecified,
        val pressingOff: Color = Color.Unspecified,
        val pressingOn: Color = Color.Unspecified,
        val disable: Color = Color.Unspecified,
    )

    /**
     * Only default has an On entry; hover has just an Off entry.
     */
    data class Text(
        val defaultOff: Color = Color.Unspecified,
        val defaultOn: Color = Color.Unspecified,
        val hoverOff: Color = Color.Unspecified,
        val disable: Color = Color.Unspecified,
    )

    data class IconLine(
        val default: Color = Color.Unspecified,
        val disable: Color = Color.Unspecified,
    )

    /**
     * The fill icon color varies only with selection, with no hover, pressing or disabled entries.
     */
    data class IconFill(
        val defaultOFF: Color = Color.Unspecified,
        val defaultON: Color = Color.Unspecified,
    )

    data class CloseIcon(
        val default: Color = Color.Unspecified,
    )

    /**
     * The counter's own Background and Text shadow the outer classes of the same names inside this
     * class.
     */
    data class Counter(
        val bg: Background = Background(),
        val text: Text = Text(),
    ) {
        data class Background(
            val default: Color = Color.Unspecified,
        )

        data class Text(
            val default: Color = Color.Unspecified,
        )
    }
}
