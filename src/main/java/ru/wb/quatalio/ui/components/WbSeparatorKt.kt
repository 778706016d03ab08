/*
 * Draws thin divider lines as Spacers filled with a color, one stretched to full height and one to
 * full width. Both take their thickness from WBDimensions.withSeparation and default to the
 * theme's outlineVariant color.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.wb.quatalio.ui.theme.WBDimensions

@Composable
fun WBVerticalSeparator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.outlineVariant
) {
    // The caller's modifier comes first in the chain, so any padding or size it sets applies
    // before the full-height fill, fixed width and background.
    Spacer(
        modifier = modifier
            .fillMaxHeight()
            .width(WBDimensions.withSeparation)
            .background(color)
    )
}

@Composable
fun WBHorizontalSeparator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.outlineVariant
) {
    // The same chain order applies here, with width and height swapped.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(WBDimensions.withSeparation)
            .background(color)
    )
}
