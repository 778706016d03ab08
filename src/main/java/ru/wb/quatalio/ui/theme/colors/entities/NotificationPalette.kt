package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

// ========== Notification ==========
data class NotificationPalette(
    val successPrimary: Color = Color.Unspecified,
    val successSecondary: Color = Color.Unspecified,
    val warningPrimary: Color = Color.Unspecified,
    val warningSecondary: Color = Color.Unspecified,
    val dangerPrimary: Color = Color.Unspecified,
    val dangerSecondary: Color = Color.Unspecified,
    val neutral: Color = Color.Unspecified,
    val brand: Color = Color.Unspecified,
    val brandSecondary: Color = Color.Unspecified
)
