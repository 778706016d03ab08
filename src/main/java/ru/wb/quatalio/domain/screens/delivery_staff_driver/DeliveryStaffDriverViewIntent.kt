/*
 * Closed set of intents the delivery staff driver screen can emit, all subtypes of ViewIntent, so
 * a when over them can be exhaustive without an else branch.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class DeliveryStaffDriverViewIntent: ViewIntent() {

    /**
     * Office actions carry the office id; parameterless ones are data objects.
     */
    data class OnClickTopUp(val officeId: Int): DeliveryStaffDriverViewIntent()
    data class OnClickUnload(val officeId: Int): DeliveryStaffDriverViewIntent()
    data object OnClickInfo: DeliveryStaffDriverViewIntent()
    data class OnClickImHere(val officeId: Int): DeliveryStaffDriverViewIntent()
    data object OnClickFinishTask: DeliveryStaffDriverViewIntent()
    data object DownloadTT: DeliveryStaffDriverViewIntent()
    data object OnClickRefresh: DeliveryStaffDriverViewIntent()
    data object OnClickQRShown: DeliveryStaffDriverViewIntent()
    data object OnClickHideOverlyingBottomSheet: DeliveryStaffDriverViewIntent()
}
