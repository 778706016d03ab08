package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringDeliveryStaff
import ru.wb.quatalio.domain.screens.delivery_staff_driver.OfficeState
import ru.wb.quatalio.ui.components.WBHorizontalSeparator
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.components.regularComponents.TextAddressOffice
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.screens.interwarehouse.UnloadingActions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * The head of the staff driver's unloading list (DeliveryCardHeaderItem): "Разгрузка" with an info
 * button, which [onClickInfo] answers (the view model opens its info sheet). No file held it.
 */
@Composable
fun DeliveryCardHeader(onClickInfo: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = WBDimensions.offset16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WBText(
            text = stringCompose(WBStringDeliveryStaff.Title()),
            modifier = Modifier.weight(1f),
            color = LocalWBColors.current.text.primary,
            style = LocalWBTypography.current.pig,
        )
        WBButtonIcon(onClick = onClickInfo, icon = WBImages.INFO, colors = WBButtonIconColors.SECONDARY)
    }
}

/**
 * One office of the staff driver's unloading (ItemsIndexedItem): its name, then the actions its
 * check-in state allows, each handed the office id; a divider follows when [showDivider] (every
 * office but the last). No file held it; the actions are the interwarehouse card's.
 */
@Composable
fun DeliveryOfficeCard(
    officeId: Int,
    name: String,
    state: OfficeState,
    showDivider: Boolean,
    onImHereClick: (Int) -> Unit,
    onTopUpClick: (Int) -> Unit,
    onUnloadClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = WBDimensions.offset16, vertical = WBDimensions.offset8),
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
    ) {
        TextAddressOffice(address = name)
        UnloadingActions(state, { onImHereClick(officeId) }, { onTopUpClick(officeId) }, { onUnloadClick(officeId) })
        if (showDivider) {
            WBHorizontalSeparator(color = LocalWBColors.current.separator.default)
        }
    }
}
