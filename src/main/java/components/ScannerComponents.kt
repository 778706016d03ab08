package components

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import framing.FrameSize

/*
 * The design-system pieces the scanner's barcode entry and warehouse photo screens
 * (app/scanner/ui/ScannerScreensKt) draw, with the parameters they pass.
 */

/**
 * A row of text: an optional leading icon (clickable when [onLeadingIconClick] is given) or leading
 * content, the text with an optional subtitle under it, then an optional trailing icon or content.
 * [isLoading] greys the row out.
 */
@Composable
fun MessageText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    subtitle: String? = null,
    subtitleStyle: TextStyle = LocalTextStyle.current,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    leadingIcon: ImageVector? = null,
    leadingIconTint: Color = Color.Unspecified,
    onLeadingIconClick: (() -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingIcon: ImageVector? = null,
    trailingIconTint: Color = Color.Unspecified,
    onTrailingIconClick: (() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    iconSpacing: Dp = 8.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    isLoading: Boolean = false,
) {
    Row(
        modifier = modifier.padding(contentPadding).alpha(if (isLoading) 0.5f else 1f),
        horizontalArrangement = Arrangement.spacedBy(iconSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) {
            IconView(icon = leadingIcon, tint = leadingIconTint, onClick = onLeadingIconClick)
        }
        leadingContent?.invoke()
        Column(Modifier.weight(1f, fill = false)) {
            Text(text = text, color = color, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
            if (subtitle != null) {
                Text(text = subtitle, style = subtitleStyle, maxLines = subtitleMaxLines, overflow = TextOverflow.Ellipsis)
            }
        }
        if (trailingIcon != null) {
            IconView(icon = trailingIcon, tint = trailingIconTint, onClick = onTrailingIconClick)
        }
        trailingContent?.invoke()
    }
}

/**
 * An icon of [size] (or [iconSize] when given) in a box: of [frame]'s size on [background] in a
 * circle when a frame is given; clickable when [onClick] is given and [enabled].
 */
@Composable
fun IconView(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    size: Dp = 24.dp,
    iconSize: Dp? = null,
    frame: FrameSize? = null,
    background: Color = Color.Transparent,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    contentPadding: Dp = 0.dp,
) {
    var boxModifier = modifier
    if (frame != null) boxModifier = boxModifier.size(frame.size.dp).background(background, CircleShape)
    if (onClick != null) boxModifier = boxModifier.clickable(enabled = enabled, onClick = onClick)
    Box(boxModifier.padding(contentPadding), contentAlignment = Alignment.Center) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize ?: size), tint = tint)
    }
}

/** A picture decoded from its encoded [bytes] (JPEG or PNG); nothing when they do not decode. */
@Composable
fun DrawImageBytes(modifier: Modifier, bytes: ByteArray, contentScale: ContentScale, rotation: Float) {
    val bitmap = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap() } ?: return
    Image(bitmap, contentDescription = null, modifier = modifier.rotate(rotation), contentScale = contentScale)
}

/** A button that shows only an icon. */
@Composable
fun LabeledButton(icon: ImageVector, size: ButtonSize, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier.height(buttonHeight(size)), enabled = enabled, contentPadding = PaddingValues(horizontal = 12.dp)) {
        Icon(icon, contentDescription = null)
    }
}

/** A button with a text: filled for [ButtonStyle.Primary], outlined otherwise. */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    size: ButtonSize = ButtonSize.Large,
    enabled: Boolean = true,
) {
    if (style == ButtonStyle.Primary) {
        Button(onClick = onClick, modifier = modifier.height(buttonHeight(size)), enabled = enabled) { Text(text) }
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier.height(buttonHeight(size)), enabled = enabled, colors = ButtonDefaults.outlinedButtonColors()) { Text(text) }
    }
}

/** Button heights: 56 dp large, 48 dp medium, 40 dp otherwise (guess). */
private fun buttonHeight(size: ButtonSize): Dp = when (size) {
    ButtonSize.Large -> 56.dp
    ButtonSize.Medium -> 48.dp
    else -> 40.dp
}
