/*
 * Declares notification colors for light and dark mode as ARGB constants and gathers each mode's
 * set into a NotificationPalette, notificationLight or notificationDark. Each state has a primary
 * and a secondary color, while brand, neutral and brandSecondary are single colors per mode.
 * Fields are passed by name, so a field left out would fall back to the Color.Unspecified default
 * in NotificationPalette.
 */
@file:JvmName("NotificationPaletteKt")

package ru.wb.quatalio.ui.theme.colors.entities

// LIGHT MODE - Notification Success
val notification_success_primary_light = androidx.compose.ui.graphics.Color(0xFF21C774)
val notification_success_secondary_light = androidx.compose.ui.graphics.Color(0xFFE4F8EE)

// LIGHT MODE - Notification Warning
val notification_warning_primary_light = androidx.compose.ui.graphics.Color(0xFFFF8533)
/**
 * Warning primary keeps this same value in dark mode, so only the secondary changes per mode.
 */
val notification_warning_secondary_light = androidx.compose.ui.graphics.Color(0xFFFFF2EA)

// LIGHT MODE - Notification Danger
val notification_danger_primary_light = androidx.compose.ui.graphics.Color(0xFFFA2B55)
/**
 * Danger primary, like warning primary, keeps 0xFFFA2B55 in dark mode, and only the secondary
 * differs.
 */
val notification_danger_secondary_light = androidx.compose.ui.graphics.Color(0xFFFEEAEE)

// LIGHT MODE - Notification Brand
val notification_brand_light = androidx.compose.ui.graphics.Color(0xFFF2E6FE)

// LIGHT MODE - Notification Neutral
val notification_neutral_light = androidx.compose.ui.graphics.Color(0xFFF3F3F7)

// LIGHT MODE - Notification Brand Secondary
val notification_brand_secondary_light = androidx.compose.ui.graphics.Color(0xFFF2E6FE)

// DARK MODE - Notification Success
val notification_success_primary_dark = androidx.compose.ui.graphics.Color(0xFF1DCB74)
/**
 * Success is the one state whose primary differs between modes: 0xFF21C774 in light and 0xFF1DCB74
 * here.
 */
val notification_success_secondary_dark = androidx.compose.ui.graphics.Color(0xFF203C2E)

// DARK MODE - Notification Warning
val notification_warning_primary_dark = androidx.compose.ui.graphics.Color(0xFFFF8533)
val notification_warning_secondary_dark = androidx.compose.ui.graphics.Color(0xFF4A2812)

// DARK MODE - Notification Danger
val notification_danger_primary_dark = androidx.compose.ui.graphics.Color(0xFFFA2B55)
val notification_danger_secondary_dark = androidx.compose.ui.graphics.Color(0xFF3F0E17)

// DARK MODE - Notification Brand
val notification_brand_dark = androidx.compose.ui.graphics.Color(0xFF2F2640)

// DARK MODE - Notification Neutral
val notification_neutral_dark = androidx.compose.ui.graphics.Color(0xFF242429)

// DARK MODE - Notification Brand Secondary
val notification_brand_secondary_dark = androidx.compose.ui.graphics.Color(0xFF2F2640)

/**
 * brand and brandSecondary get the same value here (0xFFF2E6FE), and likewise in dark mode, so the
 * two fields render alike until one constant is changed.
 */
val notificationLight = NotificationPalette(
    successPrimary = notification_success_primary_light,
    successSecondary = notification_success_secondary_light,
    warningPrimary = notification_warning_primary_light,
    warningSecondary = notification_warning_secondary_light,
    dangerPrimary = notification_danger_primary_light,
    dangerSecondary = notification_danger_secondary_light,
    neutral = notification_neutral_light,
    brand = notification_brand_light,
    brandSecondary = notification_brand_secondary_light
)

/**
 * Uses the same field mapping as notificationLight, with each _dark constant in place of its
 * _light one.
 */
val notificationDark = NotificationPalette(
    successPrimary = notification_success_primary_dark,
    successSecondary = notification_success_secondary_dark,
    warningPrimary = notification_warning_primary_dark,
    warningSecondary = notification_warning_secondary_dark,
    dangerPrimary = notification_danger_primary_dark,
    dangerSecondary = notification_danger_secondary_dark,
    neutral = notification_neutral_dark,
    brand = notification_brand_dark,
    brandSecondary = notification_brand_secondary_dark
)
