/*
 * Holds the arrival status and optional selected office for a bottom sheet.
 */
package app.checkin

import app.checkout.model.ItemShortOfficeModel
import app.model3.ArrivalStatus

data class BottomSheetInfo(
    val type: ArrivalStatus,
    val selectedOffice: ItemShortOfficeModel?
)
