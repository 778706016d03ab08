package ru.wb.quatalio.ui.screens.interwarehouse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBStringDeliveryStaff
import ru.wb.quatalio.domain.screens.delivery.interwarehouse.OfficeItemDelivery
import ru.wb.quatalio.domain.screens.delivery_staff_driver.OfficeState
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.components.card.WBOutlineCard
import ru.wb.quatalio.ui.components.regularComponents.GateNumber
import ru.wb.quatalio.ui.components.regularComponents.TextAddressOffice
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * An office of the interwarehouse unloading: its address and gate, then the actions its check-in
 * state allows. Not checked in: "I have arrived" (onImHere). Checked in at a transit office
 * (CHECKINS_CAN_LOAD): top up (onTopUp) beside unload (onUnload). Checked in at the route's only
 * office (CHECKINS_ONLY_UPLOAD, as DeliveryStaffDriverOffices sets it): unload alone.
 */
@Composable
fun WBUnloadingCard(
    office: OfficeItemDelivery, officeState: OfficeState,
    onImHere: () -> Unit,
    onTopUp: () -> Unit, // transit offices only
    onUnload: () -> Unit,
) {
    WBOutlineCard {
        Column(verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8)) {
            TextAddressOffice(address = office.address)
            GateNumber(number = office.gate)
            UnloadingActions(officeState, onImHere, onTopUp, onUnload)
        }
    }
}

/**
 * The actions an office's check-in state allows (WBUnloadingCard, and the staff driver's
 * DeliveryOfficeCard): "I have arrived", or top up beside unload, or unload alone.
 */
@Composable
internal fun UnloadingActions(
    officeState: OfficeState,
    onImHere: () -> Unit,
    onTopUp: () -> Unit,
    onUnload: () -> Unit,
) {
    when (officeState) {
        OfficeState.NOT_CHECKINS -> WBButton(
            onClick = onImHere,
            modifier = Modifier.fillMaxWidth(),
            text = stringCompose(WBStringDeliveryStaff.ImHere()),
            height = WBButtonHeight.SMALL,
        )
        OfficeState.CHECKINS_CAN_LOAD -> Row(horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset8)) {
            WBButton(
                onClick = onTopUp,
                modifier = Modifier.weight(1f),
                text = stringCompose(WBStringDeliveryStaff.DoLoad()),
                type = WBButtonType.SecondaryViolet,
                height = WBButtonHeight.SMALL,
            )
            WBButton(
                onClick = onUnload,
                modifier = Modifier.weight(1f),
                text = stringCompose(WBStringDeliveryStaff.DoOut()),
                height = WBButtonHeight.SMALL,
            )
        }
        OfficeState.CHECKINS_ONLY_UPLOAD -> WBButton(
            onClick = onUnload,
            modifier = Modifier.fillMaxWidth(),
            text = stringCompose(WBStringDeliveryStaff.DoOut()),
            height = WBButtonHeight.SMALL,
        )
    }
}
