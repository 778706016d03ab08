/*
 * Draws the totals row of the supplier balance detail list. A separator comes first, then a row
 * with a localized total label at the start and viewState.total at the end. Both texts use the
 * primary text color and the elephant style.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.screens.balance.supplierDetail.SupplierBalanceDetailViewState
import ru.wb.quatalio.ui.components.WBHorizontalSeparator
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * Holds only the view state, whose total string fills the end text.
 */
internal class SupplierBalanceDetailTotalsItem(
    private val viewState: SupplierBalanceDetailViewState
) {
    /**
     * As a LazyItemScope extension it can only be called with that scope as receiver, so it is
     * drawn as one lazy-list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            // It has top padding only, so the line spans the full width.
            WBHorizontalSeparator(
                modifier = Modifier.padding(top = WBDimensions.offset16),
                color = LocalWBColors.current.separator.default
            )
            // SpaceBetween pushes the label and the total to opposite edges, and the row has no
            // bottom padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = WBDimensions.offset16,
                        top = WBDimensions.offset12,
                        end = WBDimensions.offset16
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                WBText(
                    text = stringCompose(WBStringBalance.PrileRiaDetailTotal()),
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.elephant
                )
                // The total is shown as given, with no formatting here.
                WBText(
                    text = viewState.total,
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.elephant
                )
            }
        }
    }
}
