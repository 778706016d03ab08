/*
 * Draws one filter tab chip for a lazy list slot: the index picks the label from items and is
 * compared with currentTab to decide selection. Selected and unselected tabs differ only in chip
 * background and text color, both read from the current theme colors. A click reports the index
 * through onSelectTab, but currentTab is fixed for this instance, so the highlight moves only when
 * the caller builds the content again with a new currentTab.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable

private class FilterTabsItemContent(
    private val items: List<WBString>,
    private val currentTab: Int,
    private val onSelectTab: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val selected = currentTab == index
        // Modifier order matters here: the first padding sits outside the rounded background and
        // click area, while the last padding sits inside them. So the tap target and the chip
        // background include the inner spacing around the text, but not the extra edge padding.
        Box(
            modifier = Modifier
                // extra edge padding for the tabs at index 0 and 3
                .padding(
                    start = if (index == 0) WBDimensions.offset16 else 0.dp,
                    end = if (index == 3) WBDimensions.offset16 else 0.dp
                )
                .background(
                    color = if (selected) LocalWBColors.current.chip.bg.defaultOn else LocalWBColors.current.chip.bg.defaultOff,
                    shape = RoundedCornerShape(WBDimensions.round12)
                )
                .clickable {
                    onSelectTab(index)
                }
                .padding(horizontal = WBDimensions.offset12, vertical = WBDimensions.offset8)
        ) {
            WBText(
                text = items[index].stringCompose(),
                color = if (selected) LocalWBColors.current.chip.text.defaultOn else LocalWBColors.current.chip.text.defaultOff,
                style = LocalWBTypography.current.horse
            )
        }
    }
}
