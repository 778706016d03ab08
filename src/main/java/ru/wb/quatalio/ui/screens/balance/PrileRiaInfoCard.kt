/*
 * Renders one balance detail entry as a tappable card: a top row with the amount on the left and
 * the type text on the right, and below it, for some statuses, a rounded status badge. A tap
 * reports the entry's id and type to the caller through onClick, and the card keeps no state of
 * its own. Colours and typography come from LocalWBColors and LocalWBTypography, so the card has
 * to be composed inside a theme that provides them.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.balance.entities.SupplierBalanceDetailState
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * The caller decides what a tap does; the card hands back only the id and type, not the whole
 * detail.
 */
@Composable
fun PrileRiaInfoCard(
    detail: BalanceItem.Detail,
    onClick: (id: Long, type: String) -> Unit
) {
    // Padding comes before clickable in the chain, so the outer 8/16 margin is not part of the
    // tappable area; only the inner content region reacts.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = WBDimensions.offset8, horizontal = WBDimensions.offset16)
            .clickable {
                // Reads the detail captured at the last recomposition, so a tap always reports the
                // values currently on screen.
                onClick(detail.id, detail.type)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pins the sum to the start edge and the type to the end edge, whatever their
        // widths.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = WBDimensions.offset8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sum is shown exactly as given, with no formatting applied here.
            WBText(
                text = detail.sum,
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.capybara
            )

            WBText(
                text = detail.type,
                color = LocalWBColors.current.text.secondary,
                style = LocalWBTypography.current.horse
            )
        }

        // Only three statuses get a badge; any other status falls through to Unit and the card
        // shows just the top row.
        when(detail.status) {
            // CHARGE uses the success colour pair.
            SupplierBalanceDetailState.CHARGE -> {
                // Background is set before padding, so the coloured pill also covers the 6 by 4
                // inset around the text.
                WBText(
                    text = WBStringBalance.PrileRiaStatusCharge().stringCompose(),
                    modifier = Modifier
                        .background(LocalWBColors.current.notification.successSecondary, shape = RoundedCornerShape(WBDimensions.round16))
                        .padding(horizontal = WBDimensions.offset6, vertical = WBDimensions.offset4),
                    color = LocalWBColors.current.icon.success,
                    style = LocalWBTypography.current.chameleon
                )
            }
            // RETURN and SUBTRACT both use the danger colour pair.
            SupplierBalanceDetailState.RETURN -> {
                WBText(
                    text = WBStringBalance.PrileRiaStatusReturn().stringCompose(),
                    modifier = Modifier
                        .background(LocalWBColors.current.notification.dangerSecondary, shape = RoundedCornerShape(WBDimensions.round16))
                        .padding(horizontal = WBDimensions.offset6, vertical = WBDimensions.offset4),
                    color = LocalWBColors.current.notification.dangerPrimary,
                    style = LocalWBTypography.current.chameleon
                )
            }
            // Draws the same label string and colours as the RETURN branch.
            SupplierBalanceDetailState.SUBTRACT -> {
                WBText(
                    text = WBStringBalance.PrileRiaStatusReturn().stringCompose(),
                    modifier = Modifier
                        .background(LocalWBColors.current.notification.dangerSecondary, shape = RoundedCornerShape(WBDimensions.round16))
                        .padding(horizontal = WBDimensions.offset6, vertical = WBDimensions.offset4),
                    color = LocalWBColors.current.notification.dangerPrimary,
                    style = LocalWBTypography.current.chameleon
                )
            }
            else -> Unit
        }

    }
}
