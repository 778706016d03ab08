/*
 * Draws a themed Material 3 button chosen by three enums: a background variant for the palette and
 * border, a content layout, and a size style for the height, corner shape and text style. WBButton
 * wraps Material's Button. It drops clicks while loading and passes a loading flag and content
 * settings to Content. Content shows either a spinner or a text and icon arrangement. Every colour
 * helper reads LocalWBColors, so each one must run inside composition. The same background and
 * enabled pair feeds the container colours, the border and each child's own tint, which keeps them
 * consistent.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.ProgressType
import ru.wb.quatalio.ui.components.WBCircularProgressIndicator
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.WBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

// Icon buttons tint their content with the icon colour, others with the text colour
private val iconButtonColors: @Composable (WBButtonContent, WBButtonBackground) -> IconButtonColors =
    { contentType, buttonBackground ->
        IconButtonDefaults.iconButtonColors(
            containerColor = background(buttonBackground, true),
            contentColor = if (contentType == WBButtonContent.ICON) iconColor(buttonBackground, true)
            else textColor(buttonBackground, true),
            disabledContainerColor = background(buttonBackground, false),
            disabledContentColor = if (contentType == WBButtonContent.ICON) iconColor(buttonBackground, false)
            else textColor(buttonBackground, false)
        )
    }

/**
 * Same colour mapping as iconButtonColors, built for Material's Button instead of IconButton. The
 * enabled slots use the helpers with true and the disabled slots with false, so Button picks the
 * slot from its enabled flag.
 */
private val buttonColors: @Composable (WBButtonContent, WBButtonBackground) -> ButtonColors =
    { contentType, buttonBackground ->
        ButtonDefaults.buttonColors(
            containerColor = background(buttonBackground, true),
            contentColor = if (contentType == WBButtonContent.ICON) iconColor(buttonBackground, true)
            else textColor(buttonBackground, true),
            disabledContainerColor = background(buttonBackground, false),
            disabledContentColor = if (contentType == WBButtonContent.ICON) iconColor(buttonBackground, false)
            else textColor(buttonBackground, false)
        )
    }

/**
 * The message sends icon-only callers to WBIconButton and other callers to overloads of this
 * function.
 */
@Deprecated(
    "Этот компонент больше не используем! Для кнопки с иконкой есть WBIconButton," +
            "Для других кнопок есть перегрузки этого метода!"
)
/**
 * The border and shape defaults are computed from the background, enabled and style arguments at
 * call time. A caller who changes only the background or style gets a matching border and shape,
 * but an explicitly passed border or shape is not updated when those arguments change.
 */
@Composable
fun WBButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    images: WBImages? = null,
    subText: String? = null,
    background: WBButtonBackground = WBButtonBackground.FILL_PRIMARY,
    content: WBButtonContent = WBButtonContent.TEXT,
    style: WBButtonStyle = WBButtonStyle.NORMAL_12,
    enabled: Boolean = true,
    loading: Boolean = false,
    border: BorderStroke? = border(background, enabled),
    shape: Shape = shape(style),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // While loading, the button stays enabled and keeps its enabled colours, but this wrapper
    // drops the click. SECONDARY_SMALL_20 is sized as a square of side height(style). Other styles
    // fix only the height and leave the width to the content and the modifier. Elevation is null,
    // so the button has no shadow.
    Button(
        onClick = {
            if (!loading) onClick()
        },
        modifier = if (style == WBButtonStyle.SECONDARY_SMALL_20) modifier.size(height(style))
        else modifier.height(height(style)),
        enabled = enabled,
        shape = shape,
        colors = buttonColors(content, background),
        elevation = null,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) { Content(loading, enabled, text, images, subText, background, content, style) }
}

/**
 * Chooses between a spinner and the content layout. Each child receives background and enabled so
 * it can colour itself rather than rely on the container's content colour.
 */
@Composable
internal fun Content(
    isLoading: Boolean,
    enabled: Boolean,
    text: String?,
    images: WBImages?,
    subText: String?,
    background: WBButtonBackground,
    contentType: WBButtonContent,
    style: WBButtonStyle
) {
    // When loading, no text or icon is drawn, so a button sized by its content can change width as
    // the loading flag toggles.
    if (isLoading) {
        Box(contentAlignment = Alignment.Center) {
            WBCircularProgressIndicator(
                type = when (background) {
                    // The spinner type follows the fill. FILL_PRIMARY here, and
                    // DISABLE_COLOR_BUT_WORK_BUTTON below, get the on-primary spinner. Every
                    // secondary, outline and transparent variant gets the primary spinner. The
                    // when is an exhaustive expression with no else branch, so a new
                    // WBButtonBackground value will not compile until it is mapped here.
                    WBButtonBackground.FILL_PRIMARY -> ProgressType.ON_PRIMARY_SMALL
                    WBButtonBackground.FILL_SECONDARY,
                    WBButtonBackground.FILL_ERROR,
                    WBButtonBackground.OUTLINE_DEFAULT,
                    WBButtonBackground.OUTLINE_PRIMARY,
                    WBButtonBackground.OUTLINE_SECONDARY,
                    WBButtonBackground.TRANSPARENT_PRIMARY,
                    WBButtonBackground.TRANSPARENT_DEFAULT,
                    WBButtonBackground.TRANSPARENT_SECONDARY,
                    WBButtonBackground.TRANSPARENT_ERROR -> ProgressType.PRIMARY_SMALL

                    WBButtonBackground.DISABLE_COLOR_BUT_WORK_BUTTON -> ProgressType.ON_PRIMARY_SMALL

                }
            )
        }
    } else {
        // This when also has no else branch. A new WBButtonContent value must be given a layout
        // here.
        when (contentType) {
            WBButtonContent.TEXT -> {
                TextWBButton(text, background, enabled, textStyle(style))
            }

            // Stacks a label over an optional sub-label. The style parameter is ignored for
            // typography here: the label always uses miniPig, and the sub-label uses puma.
            WBButtonContent.TEXT_2_LINES -> {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    TextWBButton(text, background, enabled, LocalWBTypography.current.miniPig)
                    // The sub-label is left out when subText is null. Its colour is the constant
                    // whiteSecondary whatever the background or enabled state, so it is chosen for
                    // filled dark backgrounds.
                    subText?.let {
                        WBText(
                            text = it,
                            style = LocalWBTypography.current.puma,
                            color = LocalWBColors.current.constant.whiteSecondary
                        )
                    }
                }
            }

            // images is passed through even when null, and WBImageCompose decides what a null
            // image shows.
            WBButtonContent.ICON -> {
                IconWBButton(images, background, enabled)
            }

            // Icon first, then label, with an offset8 gap between them and both centred
            // vertically.
            WBButtonContent.ICON_TEXT -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconWBButton(images, background, enabled)
                    TextWBButton(text, background, enabled, textStyle(style))
                }
            }

            // Same as ICON_TEXT with the order reversed: label first, then icon.
            WBButtonContent.TEXT_ICON -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextWBButton(text, background, enabled, textStyle(style))
                    IconWBButton(images, background, enabled)
                }
            }
        }
    }
}

/**
 * A null text becomes an empty string, so the layout still measures a text node. maxLines = 1
 * keeps the button a single line tall.
 */
@Composable
private fun TextWBButton(
    text: String?,
    background: WBButtonBackground,
    enabled: Boolean,
    style: TextStyle
) {
    WBText(
        text = text ?: "",
        color = textColor(background, enabled),
        maxLines = 1,
        style = style
    )
}

/**
 * The tint filter colours the image with iconColor, so any colours inside the image are replaced.
 */
@Composable
private fun IconWBButton(
    images: WBImages?,
    background: WBButtonBackground,
    enabled: Boolean
) {
    WBImageCompose(
        image = images,
        colorFilter = ColorFilter.tint(
            color = iconColor(background, enabled)
        )
    )
}

/**
 * FILL_ERROR shares the secondary fill, so the error look comes only from the text and icon
 * colours. Outline and transparent variants have no fill. DISABLE_COLOR_BUT_WORK_BUTTON ignores
 * enabled and always returns the primary disabled fill, so it looks disabled while still accepting
 * clicks.
 */
@Composable
internal fun background(background: WBButtonBackground, enabled: Boolean): Color {
    return when (background) {
        WBButtonBackground.FILL_PRIMARY ->
            if (enabled) LocalWBColors.current.button.primary.bg.default
            else LocalWBColors.current.button.primary.bg.disable

        WBButtonBackground.FILL_SECONDARY,
        WBButtonBackground.FILL_ERROR -> {
            if (enabled) LocalWBColors.current.button.secondary.bg.default
            else LocalWBColors.current.button.secondary.bg.disable
        }

        WBButtonBackground.OUTLINE_DEFAULT,
        WBButtonBackground.OUTLINE_PRIMARY,
        WBButtonBackground.OUTLINE_SECONDARY,
        WBButtonBackground.TRANSPARENT_PRIMARY,
        WBButtonBackground.TRANSPARENT_DEFAULT,
        WBButtonBackground.TRANSPARENT_SECONDARY,
        WBButtonBackground.TRANSPARENT_ERROR -> Color.Transparent

        WBButtonBackground.DISABLE_COLOR_BUT_WORK_BUTTON ->
            LocalWBColors.current.button.primary.bg.disable
    }
}

/**
 * Only the outline variants get a stroke. OUTLINE_DEFAULT and OUTLINE_PRIMARY both use the primary
 * fill colour at indicatorBorder width. OUTLINE_SECONDARY uses the tertiary hover colour at
 * widthBorder1. A null result means Button draws no border.
 */
@Composable
private fun border(background: WBButtonBackground, enabled: Boolean): BorderStroke? {
    return when (background) {
        WBButtonBackground.FILL_PRIMARY,
        WBButtonBackground.FILL_SECONDARY,
        WBButtonBackground.FILL_ERROR,
        WBButtonBackground.TRANSPARENT_PRIMARY,
        WBButtonBackground.TRANSPARENT_DEFAULT,
        WBButtonBackground.TRANSPARENT_SECONDARY,
        WBButtonBackground.TRANSPARENT_ERROR,
        WBButtonBackground.DISABLE_COLOR_BUT_WORK_BUTTON -> null

        WBButtonBackground.OUTLINE_DEFAULT,
        WBButtonBackground.OUTLINE_PRIMARY -> BorderStroke(
            width = WBDimensions.indicatorBorder,
            color = if (enabled) LocalWBColors.current.button.primary.bg.default
            else LocalWBColors.current.button.primary.bg.disable
        )

        WBButtonBackground.OUTLINE_SECONDARY -> BorderStroke(
            width = WBDimensions.widthBorder1,
            color = if (enabled) LocalWBColors.current.button.tertiary.bg.hover
            else LocalWBColors.current.button.tertiary.bg.disable
        )
    }
}

/**
 * For example, FILL_PRIMARY with enabled true gives constant.whitePrimary, and with enabled false
 * gives text.secondary. Most other variants drop to text.tertary when disabled.
 * DISABLE_COLOR_BUT_WORK_BUTTON ignores enabled and uses the primary button's disabled content
 * colour.
 */
@Composable
internal fun textColor(background: WBButtonBackground, enabled: Boolean): Color {
    return when (background) {

        WBButtonBackground.FILL_PRIMARY ->
            if (enabled) LocalWBColors.current.constant.whitePrimary
            else LocalWBColors.current.text.secondary

        WBButtonBackground.FILL_SECONDARY,
        WBButtonBackground.OUTLINE_PRIMARY,
        WBButtonBackground.TRANSPARENT_PRIMARY -> {
            if (enabled) LocalWBColors.current.text.link
            else LocalWBColors.current.text.tertary
        }

        WBButtonBackground.FILL_ERROR,
        WBButtonBackground.TRANSPARENT_ERROR ->
            if (enabled) LocalWBColors.current.text.danger
            else LocalWBColors.current.text.tertary

        WBButtonBackground.OUTLINE_DEFAULT,
        WBButtonBackground.OUTLINE_SECONDARY,
        WBButtonBackground.TRANSPARENT_DEFAULT ->
            if (enabled) LocalWBColors.current.text.primary
            else LocalWBColors.current.text.tertary

        WBButtonBackground.TRANSPARENT_SECONDARY ->
            if (enabled) LocalWBColors.current.text.secondary
            else LocalWBColors.current.text.tertary

        WBButtonBackground.DISABLE_COLOR_BUT_WORK_BUTTON ->
            LocalWBColors.current.button.primary.content.disable
    }
}

/**
 * This does not mirror textColor. FILL_SECONDARY labels use text.link, but their icons use
 * icon.primary. OUTLINE_SECONDARY icons use icon.primary, while the label uses text.primary. So in
 * ICON_TEXT and TEXT_ICON layouts, the icon and label can differ in colour. OUTLINE_DEFAULT and
 * TRANSPARENT_DEFAULT icons take the text palette's primary colour when enabled.
 */
@Composable
internal fun iconColor(background: WBButtonBackground, enabled: Boolean): Color {
    return when (background) {

        WBButtonBackground.FILL_PRIMARY ->
            when (enabled) {
                true -> LocalWBColors.current.constant.whitePrimary
                else -> LocalWBColors.current.icon.secondary
            }

        WBButtonBackground.FILL_SECONDARY,
        WBButtonBackground.OUTLINE_PRIMARY,
        WBButtonBackground.OUTLINE_SECONDARY,
        WBButtonBackground.TRANSPARENT_PRIMARY ->
            when (enabled) {
                true -> LocalWBColors.current.icon.primary
                else -> LocalWBColors.current.icon.secondary
            }

        WBButtonBackground.FILL_ERROR,
        WBButtonBackground.TRANSPARENT_ERROR ->
            when (enabled) {
                true -> LocalWBColors.current.icon.danger
                else -> LocalWBColors.current.icon.tertary
            }

        WBButtonBackground.OUTLINE_DEFAULT,
        WBButtonBackground.TRANSPARENT_DEFAULT ->
            when (enabled) {
                true -> LocalWBColors.current.text.primary
                else -> LocalWBColors.current.icon.secondary
            }

        WBButtonBackground.TRANSPARENT_SECONDARY ->
            when (enabled) {
                true -> LocalWBColors.current.icon.secondary
                else -> LocalWBColors.current.icon.tertary
            }

        WBButtonBackground.DISABLE_COLOR_BUT_WORK_BUTTON ->
            LocalWBColors.current.button.primary.content.disable
    }
}

/**
 * Gives the corner radius for each style. ULTRA_SMALL_8 uses round8, all three _12 styles use
 * round12, NORMAL_16 uses round16, and SECONDARY_SMALL_20 uses largeRoundComponents. The no-else
 * rule applies here as well.
 */
@Composable
internal fun shape(style: WBButtonStyle): Shape {
    return when (style) {
        WBButtonStyle.ULTRA_SMALL_8 -> RoundedCornerShape(WBDimensions.round8)
        WBButtonStyle.SECONDARY_SMALL_20 -> RoundedCornerShape(WBDimensions.largeRoundComponents)
        WBButtonStyle.SECONDARY_NORMAL_12,
        WBButtonStyle.SECONDARY_SMALL_12,
        WBButtonStyle.NORMAL_12 -> RoundedCornerShape(WBDimensions.round12)
        WBButtonStyle.NORMAL_16 -> RoundedCornerShape(WBDimensions.round16)
    }
}

/**
 * NORMAL_12 and NORMAL_16 share a height and differ only in corner radius. SECONDARY_SMALL_20 and
 * SECONDARY_SMALL_12 also share a height, but WBButton applies SECONDARY_SMALL_20's height to the
 * width as well.
 */
@Composable
private fun height(style: WBButtonStyle): Dp {
    return when (style) {
        WBButtonStyle.ULTRA_SMALL_8 -> WBDimensions.ultraSmallHeightComponents
        WBButtonStyle.SECONDARY_SMALL_20,
        WBButtonStyle.SECONDARY_SMALL_12 -> WBDimensions.smallHeightComponents
        WBButtonStyle.SECONDARY_NORMAL_12 -> WBDimensions.smallSecondaryHeightComponents
        WBButtonStyle.NORMAL_12 -> WBDimensions.normalHeightComponents
        WBButtonStyle.NORMAL_16 -> WBDimensions.normalHeightComponents
    }
}

/**
 * Used by the TEXT, ICON_TEXT and TEXT_ICON layouts. TEXT_2_LINES bypasses it and sets its own
 * styles.
 */
@Composable
private fun textStyle(style: WBButtonStyle): TextStyle {
    return when (style) {
        WBButtonStyle.ULTRA_SMALL_8 -> LocalWBTypography.current.lion
        WBButtonStyle.SECONDARY_SMALL_20,
        WBButtonStyle.SECONDARY_NORMAL_12 -> LocalWBTypography.current.buffalo
        WBButtonStyle.SECONDARY_SMALL_12 -> LocalWBTypography.current.miniPig
        WBButtonStyle.NORMAL_12,
        WBButtonStyle.NORMAL_16 -> LocalWBTypography.current.capybara
    }
}
