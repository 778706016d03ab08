package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

// ========== Overlay ==========
data class OverlayPalette(
    val fullScreen: Color = Color.Unspecified,
    val photo: Color = Color.Unspecified
)
