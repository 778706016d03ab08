/*
 * Groups the colors for button variants into nested immutable data classes, with separate
 * background and content colors for each variant. Every field defaults to Color.Unspecified, so
 * ButtonPalette() with no arguments sets no color at all. Callers set only the colors they need,
 * by named constructor arguments or by copy.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * successPrimary and dangerPrimary are single colors, not background and content groups like the
 * four variant fields above them.
 */
data class ButtonPalette(
    val primary: Primary = Primary(),
    val buy: Buy = Buy(),
    val secondary: Secondary = Secondary(),
    val tertiary: Tertiary = Tertiary(),
    val successPrimary: Color = Color.Unspecified,
    val dangerPrimary: Color = Color.Unspecified
) {
    data class Primary(
        val bg: Background = Background(),
        val content: Content = Content(),
    ) {
        /**
         * Gives one color for each interaction state: default, hover, pressing and disable.
         */
        data class Background(
            val default: Color = Color.Unspecified,
            val hover: Color = Color.Unspecified,
            val pressing: Color = Color.Unspecified,
            val disable: Color = Color.Unspecified,
        )

        /**
         * Primary content has no danger color, unlike Secondary and Tertiary.
         */
        data class Content(
            val default: Color = Color.Unspecified,
            val disable: Color = Color.Unspecified,
        )
    }

    /**
     * Buy has the same shape as Primary but its own nested types, so Primary.Background cannot be
     * passed where Buy.Background is expected.
     */
    data class Buy(
        val bg: Background = Background(),
        val content: Content = Content(),
    ) {
        data class Background(
            val default: Color = Color.Unspecified,
            val hover: Color = Color.Unspecified,
            val pressing: Color = Color.Unspecified,
            val disable: Color = Color.Unspecified,
        )

        data class Content(
            val default: Color = Color.Unspecified,
            val disable: Color = Color.Unspecified,
        )
    }

    data class Secondary(
        val bg: Background = Background(),
        val content: Content = Content(),
    ) {
        data class Background(
            val default: Color = Color.Unspecified,
            val hover: Color = Color.Unspecified,
            val pressing: Color = Color.Unspecified,
            val disable: Color = Color.Unspecified,
        )

        /**
         * Adds a danger content color next to default and disable.
         */
        data class Content(
            val default: Color = Color.Unspecified,
            val disable: Color = Color.Unspecified,
            val danger: Color = Color.Unspecified,
        )
    }

    data class Tertiary(
        val bg: Background = Background(),
        val content: Content = Content(),
    ) {
        data class Background(
            val default: Color = Color.Unspecified,
            val hover: Color = Color.Unspecified,
            val pressing: Color = Color.Unspecified,
            val disable: Color = Color.Unspecified,
        )

        /**
         * Like Secondary.Content, carries a danger color as well.
         */
        data class Content(
            val default: Color = Color.Unspecified,
            val disable: Color = Color.Unspecified,
            val danger: Color = Color.Unspecified,
        )
    }
}
