/*
 * Renders one balance bid as a tappable row with three parts: a warning-tinted hourglass, a title
 * block with the approved price over a subtitle built from the bid's ropId and creation date, and
 * a trailing arrow.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBTitleBlock
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable

@Composable
fun BidInfoCard(bid: BalanceItem.Bid, onClick: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .clickable { onClick(bid.ropId) },
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        WBImageCompose(
            image = WBImages.HOURGLASS,
            modifier = Modifier.size(WBDimensions.normalIcon),
            colorFilter = ColorFilter.tint(LocalWBColors.current.icon.warning)
        )

        WBTitleBlock(
            title = bid.approvedPrice,
            titleStyle = LocalWBTypography.current.capybara,
            subTitle = stringCompose(
                WBStringBalance.BidTitleLong(),
                bid.ropId.toString(),
                bid.createDt
            ),
            modifier = Modifier
                .weight(1f)
                .padding(vertical = WBDimensions.offset8)
        )

        WBImageCompose(
            image = WBImages.ARROW_NEXT,
            modifier = Modifier.size(WBDimensions.normalIcon),
            colorFilter = ColorFilter.tint(LocalWBColors.current.icon.secondary)
        )
    }
}
