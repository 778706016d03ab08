/*
 * User intents for this screen: a scheme click, and toggling the box list expansion for an id.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ScanShipmentRegularViewIntent : ViewIntent() {
    data object OnClickToScheme: ScanShipmentRegularViewIntent()
    data class ChangeBoxesListExpandedState(val id: Long): ScanShipmentRegularViewIntent()
}
