/*
 * Centers text vertically within each line height and trims no spacing.
 */
package ru.wb.quatalio.ui.theme.typography

import androidx.compose.ui.text.style.LineHeightStyle

val figmaLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None
)
