@file:JvmName("DesignComponents")

package app.ui7

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A packed colour; 0 (transparent, what callers pass for "none") leaves the style's colour. */
private fun colorOf(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** TextAlign and TextOverflow by their values (0: none given). */
private fun alignOf(value: Int) = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

private fun overflowOf(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

@Composable
private fun cellIcon(icon: ImageVector, size: Float, tint: Long, onClick: (() -> Unit)?) {
    val base = Modifier.size(if (size > 0f) size.dp else 24.dp)
    Icon(icon, null, if (onClick != null) base.clickable(onClick = onClick) else base, colorOf(tint))
}

/**
 * The design system's text cell, in the argument order the decompiled screens call it with: a
 * text with an optional subtitle below, optional leading and trailing icons (each clickable when
 * it has a callback) and content slots before and after. The parameters no caller sets (unusedN)
 * keep their places. A loading cell shows its texts faded.
 */
@Composable
fun textCell(
    text: String, style: TextStyle, unused3: Long, color: Long, textAlign: Int, maxLines: Int, overflow: Int,
    unused8: Boolean, unused9: Any?,
    subtitle: String?, subtitleStyle: TextStyle?, unused12: Long, subtitleColor: Long, subtitleAlign: Int,
    subtitleMaxLines: Int, subtitleOverflow: Int, unused17: Boolean, unused18: Any?,
    leadingIcon: ImageVector?, leadingIconSize: Float, leadingTint: Long, unused22: Any?, onLeadingClick: (() -> Unit)?,
    unused24: Boolean, unused25: Boolean, unused26: Float,
    trailingIcon: ImageVector?, trailingIconSize: Float, trailingTint: Long, unused30: Any?, onTrailingClick: (() -> Unit)?,
    unused32: Boolean, unused33: Boolean, unused34: Float,
    verticalAlignment: Alignment.Vertical?, iconSpacing: Float, unused37: Float, modifier: Modifier?,
    leadingContent: (@Composable () -> Unit)?, trailingContent: (@Composable () -> Unit)?, isLoading: Boolean,
) {
    Row(
        (modifier ?: Modifier).alpha(if (isLoading) 0.4f else 1f),
        Arrangement.spacedBy(iconSpacing.dp),
        verticalAlignment ?: Alignment.CenterVertically,
    ) {
        leadingContent?.invoke()
        leadingIcon?.let { cellIcon(it, leadingIconSize, leadingTint, onLeadingClick) }
        Column(Modifier.weight(1f, fill = false)) {
            Text(text, color = colorOf(color), textAlign = alignOf(textAlign), overflow = overflowOf(overflow),
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style)
            if (subtitle != null) {
                Text(subtitle, color = colorOf(subtitleColor), textAlign = alignOf(subtitleAlign),
                    overflow = overflowOf(subtitleOverflow), maxLines = if (subtitleMaxLines > 0) subtitleMaxLines else Int.MAX_VALUE,
                    style = subtitleStyle ?: style)
            }
        }
        trailingIcon?.let { cellIcon(it, trailingIconSize, trailingTint, onTrailingClick) }
        trailingContent?.invoke()
    }
}

/** The design system's icon: [image] in a [size] dp square, tinted. */
@Composable
fun icon(modifier: Modifier, image: ImageVector, tint: Long, size: Int) {
    Icon(image, null, modifier.size(size.dp), colorOf(tint))
}

/** The design system's image: [painter] scaled to the modifier's height. */
@Composable
fun image(modifier: Modifier, painter: Painter) {
    Image(painter, null, modifier, contentScale = ContentScale.FillHeight)
}

/** The design system's bottom sheet: shown while [visible], with [title] above [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(visible: Boolean, title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp)) {
            Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            content()
        }
    }
}
