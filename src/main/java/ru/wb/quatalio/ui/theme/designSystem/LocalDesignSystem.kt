@file:JvmName("DesignSystemThemeKt")

package ru.wb.quatalio.ui.theme.designSystem

import androidx.compose.runtime.staticCompositionLocalOf

// CompositionLocal — механизм Compose для ключа/поставщика данных в дереве Composable.
// Применение:
// CompositionLocalProvider(LocalDesignSystem provides DayTheme) { ... }
val LocalDesignSystem = staticCompositionLocalOf<DesignSystemTheme> { DayTheme } // дефолт
