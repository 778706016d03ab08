package app.checkin

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sorting-centre offices of the current waybill where the driver has checked in (their ids, as
 * the waybill assistant lists them). The SC-to-SC unloading reserve fills it from the waybill's
 * check-ins and shows the gate QR instead of the check-in QR once it holds the reserved sorting centre's id.
 */
object CheckInStore {
    val scannedIds = MutableStateFlow<List<Int>>(emptyList())
}
