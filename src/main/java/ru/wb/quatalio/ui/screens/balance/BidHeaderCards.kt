package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.components.text.WBTitleBlock
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable

/**
 * The bid's summary at the top of its screen (BidHeaderItem): the approved sum under "Заявка от
 * <date>", then the bank account and bank the payout goes to. No file held it; the fields are the
 * four the header passes, in the order the program's own bid summary shows them.
 */
@Composable
fun BidHeaderCard(
    approvedPrice: String,
    createDt: String,
    bankAccount: String,
    bankName: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalWBColors.current.bg.level1Base, RoundedCornerShape(WBDimensions.round16))
            .padding(WBDimensions.offset16),
    ) {
        WBText(
            text = stringCompose(WBStringBalance.BidTitleDate(), createDt),
            color = LocalWBColors.current.text.secondary,
            style = LocalWBTypography.current.horse,
        )
        WBText(
            text = approvedPrice,
            color = LocalWBColors.current.text.primary,
            style = LocalWBTypography.current.elephant,
        )
        Spacer(modifier = Modifier.height(WBDimensions.offset16))
        WBTitleBlock(
            title = bankAccount,
            titleStyle = LocalWBTypography.current.buffalo,
            subTitle = bankName,
        )
    }
}

/**
 * The warning under the bid's summary: "Увидели ошибку в реквизитах — напишите нашей поддержке"
 * with "Написать в поддержку" under it; a tap anywhere on it calls [onClick] (the header pushes
 * OnClickWriteToSupport). No file held it.
 */
@Composable
fun BidBankInfoAlert(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalWBColors.current.alert.bg.warning, RoundedCornerShape(WBDimensions.round16))
            .clickable { onClick() }
            .padding(WBDimensions.offset12),
    ) {
        WBText(
            text = stringCompose(WBStringBalance.BidBankInfoWarning()),
            color = LocalWBColors.current.text.primary,
            style = LocalWBTypography.current.horse,
        )
        WBText(
            text = stringCompose(WBStringBalance.WriteToSupport()),
            color = LocalWBColors.current.text.link,
            style = LocalWBTypography.current.buffalo,
        )
    }
}

/**
 * The supplier balance's bids block (SupplierBalanceBidItem): "История заявок" over "На вывод
 * средств по реквизитам", with "Показать все" ([onClickShowAll], the bids list), then the latest
 * bid's row ([onClickBidItem] gets its ropId). No file held it; the program's own balance screen
 * shows the same two (app/ui7/BidScreens).
 */
@Composable
fun BidCard(
    bid: BalanceItem.Bid,
    onClickShowAll: () -> Unit,
    onClickBidItem: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalWBColors.current.bg.level1Base, RoundedCornerShape(WBDimensions.round16))
            .padding(WBDimensions.offset16),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            WBTitleBlock(
                title = stringCompose(WBStringBalance.BidHistoryTitle()),
                modifier = Modifier.weight(1f),
                subTitle = stringCompose(WBStringBalance.BidHistorySubtitle()),
            )
            WBText(
                text = stringCompose(WBStringButton.ShowAll()),
                modifier = Modifier.clickable { onClickShowAll() },
                color = LocalWBColors.current.text.link,
                style = LocalWBTypography.current.buffalo,
            )
        }
        BidInfoCard(bid = bid, onClick = onClickBidItem)
    }
}
