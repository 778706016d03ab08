/*
 * Builds the header item of the bid's balance list as one column: a summary card, a bank info
 * alert and the payments title, in that order, with fixed 8 and 16 spacers between them. The
 * column is padded at start, top and end but not at the bottom. Its data comes only from the view
 * state, and its one action goes to the view model.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.screens.balance.supplierBid.SupplierBalanceBidViewIntent
import ru.wb.quatalio.domain.screens.balance.supplierBid.SupplierBalanceBidViewState
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.components.text.WBTitleBlock
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * Header item of the bid list: bid summary card, bank info alert and the payments title.
 */
@Suppress("FunctionName")
@Composable
internal fun LazyItemScope.BidHeaderItem(
    viewState: SupplierBalanceBidViewState,
    viewModel: ViewModelContract<*>?,
) = Column(modifier = Modifier
    .fillMaxWidth()
    .padding(
        start = WBDimensions.offset16,
        top = WBDimensions.offset16,
        end = WBDimensions.offset16,
    ),
    horizontalAlignment = Alignment.Start,
) {
    // The card receives the approved price, creation date and bank fields exactly as the view
    // state holds them.
    BidHeaderCard(
        approvedPrice = viewState.approvedPrice,
        createDt = viewState.createDt,
        bankAccount = viewState.bankAccount,
        bankName = viewState.bankName
    )
    Spacer(modifier = Modifier.height(WBDimensions.offset8))
    BidBankInfoAlert {
        // With a null view model the alert still shows, but its action does nothing.
        viewModel?.pushIntent(SupplierBalanceBidViewIntent.OnClickWriteToSupport)
    }
    Spacer(modifier = Modifier.height(WBDimensions.offset16))
    // Both title and subtitle are resolved through stringCompose during composition.
    WBTitleBlock(
        title = WBStringBalance.BidPaymentsTitle().stringCompose(),
        subTitle = WBStringBalance.BidPaymentsSubtitle().stringCompose(),
    )
}
