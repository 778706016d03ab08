/*
 * Builds a balance-detail section for a lazy list: detailCard adds one lazy item per BalanceItem
 * and picks what to draw from the item's subtype, and DetailHeader draws the section's title row.
 * Date dividers, detail cards and separators each sit in a full-width box with the level1Base
 * background. The header paints the same colour with rounded top corners, so consecutive rows read
 * as one card. Click callbacks are optional, and a null callback makes the click do nothing.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.ui.components.WBHorizontalSeparator
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.components.text.WBTitleBlock
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable

/**
 * As a LazyListScope extension, this is called from a lazy list's content block and emits items
 * instead of composing directly. Each entry of details becomes exactly one item by position, so an
 * empty list adds no detail rows.
 */
fun LazyListScope.detailCard(
    details: List<BalanceItem>,
    onClickShowAll: (() -> Unit)? = null,
    onClickPrileRia: ((sheetId: Long, routeType: String) -> Unit)? = null
) {
    items(
        count = details.size
    ) { index ->
        when (val item = details[index]) {
            is BalanceItem.DateDivider -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalWBColors.current.bg.level1Base)
                ) {
                    DateDivider(date = item.date)
                }
            }
            is BalanceItem.DetailHeader -> {
                // The wrapping lambda always hands DetailHeader a non-null callback, and invoking
                // it is a no-op when onClickShowAll is null.
                DetailHeader(
                    subtitle = item.subtitle,
                    showAllButton = item.showAllButton,
                    onClickShowAll = { onClickShowAll?.invoke() }
                )
            }
            is BalanceItem.Detail -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalWBColors.current.bg.level1Base)
                ) {
                    // Forwards the sheet id and route type as given. Nothing happens when
                    // onClickPrileRia is null.
                    PrileRiaInfoCard(
                        detail = item,
                        onClick = { id, type -> onClickPrileRia?.invoke(id, type) }
                    )
                }
            }
            is BalanceItem.ItemDivider -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalWBColors.current.bg.level1Base)
                ) {
                    // The separator is inset by offset16 on both sides, while the full-width box
                    // behind it keeps the card background under the inset edges.
                    WBHorizontalSeparator(
                        modifier = Modifier.padding(horizontal = WBDimensions.offset16),
                        color = LocalWBColors.current.separator.default
                    )
                }
            }
            else -> {}
        }
    }
    item {
    }
}

@Composable
private fun DetailHeader(
    subtitle: String,
    showAllButton: Boolean,
    onClickShowAll: (() -> Unit)? = null
) {
    // Only the top corners are rounded (round16), so the header's bottom edge meets the
    // square-cornered item boxes below without a visible step.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalWBColors.current.bg.level1Base,
                shape = RoundedCornerShape(
                    topStart = WBDimensions.round16,
                    topEnd = WBDimensions.round16
                )
            )
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(WBDimensions.offset16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val title = stringCompose(WBStringBalance.PrileRiaHistoryTitle())
                val head = LocalWBTypography.current.pig

                // With no subtitle, the plain title is measured at its own width first, and the
                // show-all text's fillMaxWidth takes the rest of the row. With a subtitle,
                // WBTitleBlock takes weight(1f), so it gets whatever width remains after the
                // unweighted show-all text is measured.
                if (subtitle.isEmpty()) {
                    WBText(
                        text = title,
                        style = LocalWBTypography.current.pig,
                        color = LocalWBColors.current.text.primary
                    )
                } else {
                    WBTitleBlock(
                        title = title,
                        titleStyle = head,
                        subTitle = subtitle,
                        modifier = Modifier.weight(1f)
                    )
                }
                // The link is end-aligned inside its filled width, so it sits at the row's right
                // edge in both title layouts.
                if (showAllButton) {
                    WBText(
                        text = stringCompose(WBStringButton.ShowAll()),
                        style = LocalWBTypography.current.buffalo,
                        color = LocalWBColors.current.text.link,
                        textAlign = TextAlign.End,
                        modifier = Modifier.fillMaxWidth().clickable { onClickShowAll?.invoke() }
                    )
                }
            }
        }
    }
}
