/*
 * Holds alert colors per theme: alertLight and alertDark fill the info and warning backgrounds and
 * the info content color from top-level constants, and any field left out stays Color.Unspecified.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class AlertPalette(
    val bg: BgPalette = BgPalette(),
    val content: ContentPalette = ContentPalette(),
) {
    data class BgPalette(
        val info: Color = Color.Unspecified,
        val warning: Color = Color.Unspecified,
    )

    data class ContentPalette(
        val info: Color = Color.Unspecified,
    )
}

val alert_bg_info_light = Color(0xFFF2E6FE)
val alert_bg_warning_light = Color(0xFFFFF2EA)
val alert_content_light = Color(0xFF2F2640)

internal val alertLight = AlertPalette(
    bg = AlertPalette.BgPalette(
        info = alert_bg_info_light,
        warning = alert_bg_warning_light,
    ),
    content = AlertPalette.ContentPalette(
        info = alert_content_light,
    ),
)

/**
 * The dark info background reuses the light content value, and the dark content reuses the light
 * info background, so the two colors swap roles between themes.
 */
val alert_bg_info_dark = Color(0xFF2F2640)
val alert_bg_warning_dark = Color(0xFF4A2812)
val alert_content_dark = Color(0xFFF2E6FE)

internal val alertDark = AlertPalette(
    bg = AlertPalette.BgPalette(
        info = alert_bg_info_dark,
        warning = alert_bg_warning_dark,
    ),
    content = AlertPalette.ContentPalette(
        info = alert_content_dark,
    ),
)
