package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.screens.balance.supplierDetail.DetailParam
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * One label/value row of a way sheet's details (the route, its counts and plan cost, the offices'
 * sums and fines): the title at the start, the value at the end. No file held it; the parameters
 * are the ones the detail list's items pass (ItemsIndexedLambda9 names them). Every row but the
 * last gets [paddingBottom]; a fine's value (the view model writes it as "-sum") shows in the
 * danger colour, and a highlighted value (the counts and plan cost) in the bolder buffalo style.
 */
@Composable
fun DetailParam(
    param: DetailParam,
    paddingBottom: Boolean,
    isFine: Boolean = false,
    highlightValue: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = WBDimensions.offset16,
                end = WBDimensions.offset16,
                bottom = if (paddingBottom) WBDimensions.offset8 else 0.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
        verticalAlignment = Alignment.Top,
    ) {
        WBText(
            text = param.title,
            modifier = Modifier.weight(1f),
            color = LocalWBColors.current.text.secondary,
            style = LocalWBTypography.current.horse,
        )
        WBText(
            text = param.value,
            color = if (isFine) LocalWBColors.current.text.danger else LocalWBColors.current.text.primary,
            style = if (highlightValue) LocalWBTypography.current.buffalo else LocalWBTypography.current.horse,
            textAlign = TextAlign.End,
        )
    }
}
