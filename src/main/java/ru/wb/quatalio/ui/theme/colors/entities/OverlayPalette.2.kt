/*
 * Declares overlay colours for each theme and packs each pair into an OverlayPalette by position:
 * the full-screen value first, then the photo value.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

val overlay_full_screen_light = Color(0x99000000)
val overlay_full_screen_dark = Color(0x99000000)

val overlay_photo_light = Color(0x0A000000)
val overlay_photo_dark = Color(0x0A000000)

val overlayLight = OverlayPalette(
    overlay_full_screen_light,
    overlay_photo_light,
)

val overlayDark = OverlayPalette(
    overlay_full_screen_dark,
    overlay_photo_dark,
)
