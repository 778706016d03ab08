package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

// ========== Loader ==========
data class LoaderPalette(
    val primary: Color = Color.Unspecified,
    val whiteConst: Color = Color.Unspecified
)
