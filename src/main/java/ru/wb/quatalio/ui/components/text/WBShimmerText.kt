package ru.wb.quatalio.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.wb.quatalio.utils.shimmerEffect

/**
 * A text that, while [isLoading], keeps its place (the text laid out, drawn transparent) under the
 * shimmer of ModifierExtension's shimmerEffect, which does nothing when not loading.
 */
@Composable
fun WBShimmerText(
    text: String,
    isLoading: Boolean,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    WBText(
        text = text,
        modifier = modifier.shimmerEffect(isUseEffect = isLoading),
        color = if (isLoading) Color.Transparent else color,
        style = style,
    )
}
