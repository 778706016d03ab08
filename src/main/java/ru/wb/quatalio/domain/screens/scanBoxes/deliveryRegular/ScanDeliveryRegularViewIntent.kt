/*
 * Lists the user actions the regular-delivery scan screen sends as view intents.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.deliveryRegular

import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ScanDeliveryRegularViewIntent : ViewIntent() {

    /**
     * Carries the EvveLinAccess value tied to the click.
     */
    data class OnClickEvveLin(val evveLinAccess: EvveLinAccess) : ScanDeliveryRegularViewIntent()
    /**
     * Carries a code typed by hand rather than scanned.
     */
    data class OnHandInputScanResult(val scan: String) : ScanDeliveryRegularViewIntent()
    /**
     * A data object, since this action carries no data.
     */
    data object OnClickToReturnBoxes : ScanDeliveryRegularViewIntent()

}
