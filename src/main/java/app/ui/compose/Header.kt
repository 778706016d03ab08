package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui7.textCell

/**
 * The design system's header cell under the named parameters the source-level screens
 * (app/dispatch8 WaybillScreens) call it with: a centred title above an optional subtitle, with
 * content slots before and after. It is the tree's app.ui7 textCell, which the decompiled form of
 * the same screen calls by position with the same shape; only the parameters its callers set.
 */
@Composable
fun Header(
    title: String,
    titleStyle: TextStyle,
    titleMaxLines: Int = 0,
    subtitle: String? = null,
    subtitleStyle: TextStyle? = null,
    subtitleMaxLines: Int = 0,
    modifier: Modifier = Modifier,
    startContent: (@Composable RowScope.() -> Unit)? = null,
    endContent: (@Composable RowScope.() -> Unit)? = null,
) {
    textCell(
        title, titleStyle, 0L, 0L, 3, titleMaxLines, 0, false, null,
        subtitle, subtitleStyle, 0L, 0L, 3, subtitleMaxLines, 0, false, null,
        null, 0f, 0L, null, null, false, false, 0f,
        null, 0f, 0L, null, null, false, false, 0f,
        null, 0f, 0f, modifier, startContent, endContent, false,
    )
}
