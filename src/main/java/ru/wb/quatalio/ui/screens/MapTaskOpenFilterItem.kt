/*
 * Draws one entry of a gate filter list: the gate number, a count of its boxes, a checkbox on the
 * right, and a divider underneath. The class keeps the whole filter list and a view model, and
 * each invoke call renders the entry at the given index. Ticking the checkbox does not change
 * anything locally. It sends an OnChangeFilter intent to the view model, and the checkbox shows
 * whatever checked value gateFilters holds.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBDefaultPlural
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.mapTask.FilterByGate
import ru.wb.quatalio.domain.screens.mapTask.MapTaskViewIntent
import ru.wb.quatalio.ui.components.WBCheckbox
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.pluralCompose
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * Every read in invoke goes through gateFilters[index], so index must be between 0 and size - 1;
 * otherwise the list access throws IndexOutOfBoundsException.
 */
class MapTaskOpenFilterItem(
    private val gateFilters: List<FilterByGate>,
    private val viewModel: ViewModelContract<*>
) {

    /**
     * items is the LazyItemScope of the list's item. It is not used here.
     */
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // SpaceBetween on a full-width row puts the text column at the start edge and the checkbox
        // at the end edge.
        Row(
            modifier = Modifier
                .padding(vertical = WBDimensions.offset8, horizontal = WBDimensions.offset16)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Stacks the gate title above the box count, both aligned to the start edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The gate value of this entry is passed as the format argument of the GatesNumber
                // string.
                Text(
                    text = stringCompose(WBStringDefault.GatesNumber(), gateFilters[index].gate),
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.capybara
                )

                // The box count text is nested inside the "available" plural
                Text(
                    text = pluralCompose(
                        gateFilters[index].boxesCount,
                        WBDefaultPlural.Available(),
                        pluralCompose(
                            gateFilters[index].boxesCount,
                            WBDefaultPlural.AvailableBoxes(),
                            gateFilters[index].boxesCount
                        )
                    ),
                    color = LocalWBColors.current.text.secondary,
                    style = LocalWBTypography.current.horse
                )
            }

            // The new filter flips the current checked value and copies gate and boxesCount
            // unchanged. For example, an entry shown checked sends checked = false for the same
            // gate and count.
            WBCheckbox(
                checked = gateFilters[index].checked,
                label = stringCompose(WBStringDefault.Empty()),
                onCheckedChange = {
                    viewModel.pushIntent(
                        MapTaskViewIntent.OnChangeFilter(
                            filter = FilterByGate(
                                gate = gateFilters[index].gate,
                                boxesCount = gateFilters[index].boxesCount,
                                checked = !gateFilters[index].checked
                            )
                        )
                    )
                }
            )
        }
        // Follows every entry, including the last one. Its start inset matches the row's 16-step
        // horizontal padding, so the divider lines up with the text.
        HorizontalDivider(
            modifier = Modifier
                .padding(start = WBDimensions.offset16)
                .fillMaxWidth(),
            color = LocalWBColors.current.icon.tertary
        )
    }
}
