/*
 * Renders a date string as a secondary-colored label in the puma text style, set apart by its
 * padding.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun DateDivider(date: String) {
    WBText(
        text = date,
        modifier = Modifier.padding(
            start = WBDimensions.offset16,
            top = WBDimensions.offset16,
            end = 0.dp,
            bottom = WBDimensions.offset4
        ),
        color = LocalWBColors.current.text.secondary,
        style = LocalWBTypography.current.puma
    )
}
