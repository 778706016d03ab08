package ru.wb.quatalio.ui.components.buttons

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * An icon button of the G3 screens: [icon] tinted by [colors] (the icon palette's role of the same
 * name; DEFAULT is the primary text colour), the disabled colour when not [enabled].
 */
@Composable
fun WBButtonIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: WBImages,
    colors: WBButtonIconColors = WBButtonIconColors.DEFAULT,
    enabled: Boolean = true,
) {
    val palette = LocalWBColors.current
    val tint = when (colors) {
        WBButtonIconColors.PRIMARY -> palette.icon.primary
        WBButtonIconColors.SECONDARY -> palette.icon.secondary
        WBButtonIconColors.DEFAULT -> palette.text.primary
        WBButtonIconColors.DANGER -> palette.icon.danger
    }
    WBButtonIcon(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = tint,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = palette.icon.disable,
        ),
    ) { WBImageCompose(image = icon) }
}

/** The same button with the caller's colours and content. */
@Composable
fun WBButtonIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors,
    content: @Composable () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, content = content)
}
