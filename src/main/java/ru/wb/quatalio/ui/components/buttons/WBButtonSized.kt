package ru.wb.quatalio.ui.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.res.WBImages

/**
 * The newer form of WBButton that the G3 screens call: a colour [type] and a [height] in place of
 * the background and style of the older form, which draws it. Primary and BuyButton are filled
 * primary, SecondaryViolet filled secondary, SecondaryDanger filled error, Tertiary and
 * TertiaryDanger transparent (primary, error). An [icon] stands before the text, or alone without
 * one; [shape] null keeps the shape of the height's style.
 */
@Suppress("DEPRECATION")
@Composable
fun WBButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    type: WBButtonType = WBButtonType.Primary,
    height: WBButtonHeight = WBButtonHeight.LARGE,
    enabled: Boolean = true,
    icon: WBImages? = null,
    shape: Shape? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    val style = when (height) {
        WBButtonHeight.LARGE -> WBButtonStyle.NORMAL_16
        WBButtonHeight.MEDIUM -> WBButtonStyle.NORMAL_12
        WBButtonHeight.SMALL -> WBButtonStyle.SECONDARY_SMALL_12
    }
    WBButton(
        onClick = onClick,
        modifier = modifier.height(height.height),
        text = text,
        images = icon,
        background = when (type) {
            WBButtonType.Primary, WBButtonType.BuyButton -> WBButtonBackground.FILL_PRIMARY
            WBButtonType.SecondaryViolet -> WBButtonBackground.FILL_SECONDARY
            WBButtonType.SecondaryDanger -> WBButtonBackground.FILL_ERROR
            WBButtonType.Tertiary -> WBButtonBackground.TRANSPARENT_PRIMARY
            WBButtonType.TertiaryDanger -> WBButtonBackground.TRANSPARENT_ERROR
        },
        content = when {
            icon == null -> WBButtonContent.TEXT
            text == null -> WBButtonContent.ICON
            else -> WBButtonContent.ICON_TEXT
        },
        style = style,
        enabled = enabled,
        shape = shape ?: shape(style),
        contentPadding = contentPadding,
    )
}
