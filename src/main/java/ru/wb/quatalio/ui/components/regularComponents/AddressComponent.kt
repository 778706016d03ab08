/*
 * Renders an address as one line of themed text with a leading office icon; typography and colors
 * are read from the theme's composition locals when it composes.
 */
package ru.wb.quatalio.ui.components.regularComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.text.WBTextIcon
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Адрес объекта с иконкой офиса
 *
 * @param address Адрес объекта
 */

@Composable
fun TextAddressOffice(address: String, modifier: Modifier = Modifier) {
    // The icon is vertically centered against the text and separated from it by the theme's
    // offset6 spacing.
    WBTextIcon(
        text = address,
        modifier = modifier,
        leadingIcon = WBImages.OFFICE,
        textStyle = LocalWBTypography.current.horse,
        textColor = LocalWBColors.current.text.primary,
        leadingIconTint = LocalWBColors.current.icon.secondary,
        leadingIconAlignment = Alignment.CenterVertically,
        spacedBy = WBDimensions.offset6
    )
}
