/*
 * Draws two rows of the basket list. CardOffice turns a full office into a WBCard. Its bin button
 * pushes OnClickDeleteOfficeFromBasket with the office id straight to the view model, while the
 * card's own tap goes out through onClickEdit, so the card needs both the view model and a
 * callback. ShowTitleWithWarehouse reads its two lines straight from BasketViewState, so it
 * changes whenever those fields change.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBPluralMapTask
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.basket.BasketViewIntent
import ru.wb.quatalio.domain.screens.basket.BasketViewState
import ru.wb.quatalio.ui.components.WBCard
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.pluralCompose
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * A basket office (OfficeListItem): address, gate and the boxes (containers for SC_SC) reserved in
 * it. A tap opens the box count editor ([onClickEdit]); the bin removes the office from the basket.
 */
@Composable
internal fun CardOffice(
    office: Office.FullOffice,
    taskType: TaskType,
    viewModel: ViewModelContract<*>,
    onClickEdit: () -> Unit,
) {
    // Only SC_SC counts containers; every other task type falls to boxes. The number itself is
    // always reservedBoxes.
    val plural = if (taskType == TaskType.SC_SC) WBPluralMapTask.Container() else WBPluralMapTask.Box()
    // The vertical offset4 padding lies on both sides of each card, so two neighbouring offices
    // are two offset4 steps apart. The bin is an IconButton inside the trailing slot, so its tap
    // deletes without also opening the editor.
    WBCard(
        title = office.address,
        modifier = Modifier.fillMaxWidth().padding(horizontal = WBDimensions.offset16, vertical = WBDimensions.offset4),
        subtitle = stringCompose(WBStringDefault.GatesNumber(), office.gate),
        text = pluralCompose(office.reservedBoxes, plural, office.reservedBoxes),
        onClick = onClickEdit,
        trailingIcon = {
            WBButtonIcon(
                onClick = { viewModel.pushIntent(BasketViewIntent.OnClickDeleteOfficeFromBasket(office.officeId)) },
                icon = WBImages.DELETE,
                colors = WBButtonIconColors.DANGER,
            )
        },
    )
}

/** The basket's warehouse heading (TitleWithWarehouseItem): its title and subtitle lines. */
@Composable
internal fun ShowTitleWithWarehouse(state: BasketViewState) {
    // The offset16 padding on every side sets the heading apart from the cards, which carry only
    // offset16 at the sides.
    Column(modifier = Modifier.fillMaxWidth().padding(WBDimensions.offset16)) {
        // Material's Text is used here instead of WBText, so both lines pass an explicit colour
        // and style.
        Text(text = state.titleWarehouse, color = LocalWBColors.current.text.primary, style = LocalWBTypography.current.capybara)
        Text(text = state.subtitleWarehouse, color = LocalWBColors.current.text.secondary, style = LocalWBTypography.current.horse)
    }
}
