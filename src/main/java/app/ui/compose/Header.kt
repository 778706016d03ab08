package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.ui7.textCell

/**
 * The design system's header cell under the named parameters the source-level screens
 * (app/dispatch8 WaybillScreens) call it with: a centred title above an optional subtitle, with
 * content slots before and after. It is the tree's app.ui7 textCell, which the decompiled form of
 * the same screen calls by position with the same shape; only the parameters its callers set.
 * While [isLoading] it is drawn faded (guess: the design system shimmers it).
 */
@Composable
fun Header(
    title: String,
    titleStyle: TextStyle,
    titleColor: Color = Color.Unspecified,
    titleMaxLines: Int = 0,
    subtitle: String? = null,
    subtitleStyle: TextStyle? = null,
    subtitleColor: Color = Color.Unspecified,
    subtitleMaxLines: Int = 0,
    navigationIcon: ImageVector? = null,
    navigationIconTint: Color = Color.Unspecified,
    onNavigationClick: (() -> Unit)? = null,
    horizontalPadding: Dp = Dp.Unspecified,
    modifier: Modifier = Modifier,
    startContent: (@Composable RowScope.() -> Unit)? = null,
    endContent: (@Composable RowScope.() -> Unit)? = null,
    actionIcon: ImageVector? = null,
    actionIconTint: Color = Color.Unspecified,
    onActionClick: (() -> Unit)? = null,
    isLoading: Boolean = false,
) {
    textCell(
        title, titleStyle, 0L, packed(titleColor), 3, titleMaxLines, 0, false, null,
        subtitle, subtitleStyle, 0L, packed(subtitleColor), 3, subtitleMaxLines, 0, false, null,
        navigationIcon, 0f, packed(navigationIconTint), null, onNavigationClick, false, false, 0f,
        actionIcon, 0f, packed(actionIconTint), null, onActionClick, false, false, 0f,
        null, 0f, 0f,
        (if (horizontalPadding == Dp.Unspecified) modifier else modifier.padding(horizontal = horizontalPadding)).alpha(if (isLoading) 0.3f else 1f),
        startContent, endContent, false,
    )
}

/** textCell's packed colour: 0 for none given. */
private fun packed(color: Color): Long = if (color == Color.Unspecified) 0L else color.value.toLong()
