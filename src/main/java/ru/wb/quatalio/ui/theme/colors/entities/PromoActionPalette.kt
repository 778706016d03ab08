/*
 * Holds the promo action text colour in a nested one-field palette and builds light and dark
 * instances from per-theme constants, which PromoPalette.kt also reuses.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * Every colour defaults to Color.Unspecified, so PromoActionPalette() with no arguments sets no
 * colour.
 */
data class PromoActionPalette(
    val text: Text = Text(),
) {
    data class Text(
        val raspberries: Color = Color.Unspecified,
    )
}

val promo_action_text_raspberries_light = Color(0xFFDC1984)
val promo_action_text_raspberries_dark = Color(0xFFFF99D1)

val promoActionLight = PromoActionPalette(
    text = PromoActionPalette.Text(
        raspberries = promo_action_text_raspberries_light,
    ),
)

val promoActionDark = PromoActionPalette(
    text = PromoActionPalette.Text(
        raspberries = promo_action_text_raspberries_dark,
    ),
)
