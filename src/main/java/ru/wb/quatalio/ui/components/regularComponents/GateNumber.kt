/*
 * Shows a gate icon with a label for the gate number, styled from the theme like the other
 * icon-text rows.
 */
package ru.wb.quatalio.ui.components.regularComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.ui.components.text.WBTextIcon
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

@Composable
fun GateNumber(
    number: String,
    modifier: Modifier = Modifier,
) = WBTextIcon(
    text = if (number.isEmpty()) {
        // An empty number means there is no gate, so a separate string with no format argument is
        // used.
        stringCompose(WBStringDefault.GateNaN())
    } else {
        // The number is passed in as a string, so any text, even non-numeric, is shown as given.
        stringCompose(WBStringDefault.GatesNumber(), number)
    },
    modifier = modifier,
    leadingIcon = WBImages.GATE,
    textStyle = LocalWBTypography.current.horse,
    textColor = LocalWBColors.current.text.primary,
    leadingIconTint = LocalWBColors.current.icon.secondary,
    leadingIconAlignment = Alignment.CenterVertically,
    spacedBy = WBDimensions.offset6,
)
