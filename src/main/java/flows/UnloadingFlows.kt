package flows

import app.checkin.CheckInStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The SC-to-SC unloading's progress the staff driver's screen shares (ScToScUnloadingStaffViewModel):
 * the offices checked in at, whether the driver has arrived at each, and the navigator's flags.
 * Written from that view model's reads; no file held it.
 */
object UnloadingFlows {
    /** The office ids checked in at: the same flow as [CheckInStore.scannedIds], which the reserve fills. */
    val scannedOfficeIds: MutableStateFlow<List<Int>> = CheckInStore.scannedIds

    /** Whether the driver has arrived at an office (by office id), as the server last answered. */
    val driverArrivedByOffice = MutableStateFlow<Map<Long, Boolean>>(emptyMap())

    /** The navigator was opened for the unloading's offices. */
    val isNavigatorOpened = MutableStateFlow(false)

    /** The navigator is still to be opened. */
    val isNavigatorPending = MutableStateFlow(false)

    /** The navigator's transport mode ("truck" for the unloading). */
    val navigatorTransportMode = MutableStateFlow<String?>(null)
}
