/*
 * Groups promo colours into action-text, content and background sub-palettes, then fills a light
 * and a dark instance from per-theme top-level constants. Every field defaults to
 * Color.Unspecified, so any value left out when constructing stays unset. The action text colours
 * are the raspberries constants from PromoActionPalette.kt, so changing them changes both palette
 * types.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class PromoPalette(
    val action: ActionPalette = ActionPalette(),
    val content: ContentPalette = ContentPalette(),
    val bg: BgPalette = BgPalette(),
) {
    data class ActionPalette(
        val text: Text = Text(),
    ) {
        data class Text(
            val raspberries: Color = Color.Unspecified,
        )
    }

    /**
     * Content and background use the same field names, so the sub-palette you read picks the
     * colour: promoLight.content.green and promoLight.bg.green are different values.
     */
    data class ContentPalette(
        val green: Color = Color.Unspecified,
        val peach: Color = Color.Unspecified,
    )

    data class BgPalette(
        val green: Color = Color.Unspecified,
        val peach: Color = Color.Unspecified,
    )
}

val promo_content_green_light = Color(0xFF1DAF66)
val promo_content_green_dark = Color(0xFF1DCB74)

/**
 * The content peach is the same in both themes, unlike the content green.
 */
val promo_content_peach_light = Color(0xFFFF8533)
val promo_content_peach_dark = Color(0xFFFF8533)

val promo_bg_green_light = Color(0xFFE4F8EE)
val promo_bg_green_dark = Color(0xFF203C2E)

val promo_bg_peach_light = Color(0xFFFFF2EA)
val promo_bg_peach_dark = Color(0xFF4A2812)

val promoLight = PromoPalette(
    action = PromoPalette.ActionPalette(
        text = PromoPalette.ActionPalette.Text(
            raspberries = promo_action_text_raspberries_light,
        )
    ),
    content = PromoPalette.ContentPalette(
        green = promo_content_green_light,
        peach = promo_content_peach_light,
    ),
    bg = PromoPalette.BgPalette(
        green = promo_bg_green_light,
        peach = promo_bg_peach_light,
    ),
)

val promoDark = PromoPalette(
    action = PromoPalette.ActionPalette(
        text = PromoPalette.ActionPalette.Text(
            raspberries = promo_action_text_raspberries_dark,
        )
    ),
    content = PromoPalette.ContentPalette(
        green = promo_content_green_dark,
        peach = promo_content_peach_dark,
    ),
    bg = PromoPalette.BgPalette(
        green = promo_bg_green_dark,
        peach = promo_bg_peach_dark,
    )
)
