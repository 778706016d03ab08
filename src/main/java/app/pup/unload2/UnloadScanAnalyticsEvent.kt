/*
 * Logs analytics events for the unload scan screen through extension functions on
 * PupUnloadScanViewModel. Each function builds the same map of user, driver, supplier, employee,
 * prileria and office ids, prints it, and sends it through the tracker's WBAnalytics2 under its
 * event name. The view event also turns on the shared polling flag. The back event is logged only
 * for the RETURN unload type, and both of its branches end with clock.onBackPressed().
 */
package app.pup.unload2

import app.model3.UnloadType
import app.session.UnloadScanState
import ru.melrovio.analytics.WBAnalytics2

suspend fun PupUnloadScanViewModel.trackUnloadScanView() {
    // pollReturnBoxes and pollUnloadBoxes keep looping only while this shared flag stays true.
    UnloadScanState.isPolling = true
    val tracker = analyticsTracker
    val userId = userRepository.userId().toString()
    // Calling toString on a null chain gives the text "null", so a missing user or details still
    // adds an entry instead of failing.
    val driverId = userRepository.currentUser()?.details?.driverId.toString()
    val supplierId = userRepository.currentUser()?.details?.supplierId.toString()
    val employeeId = userRepository.currentUser()?.details?.employeeId.toString()
    val prileriaId = cashOrderSyncer.currentPrileriaId().toString()
    val params = mapOf(
        "user_id" to userId,
        "driver_id" to driverId,
        "supplier_id" to supplierId,
        "employee_id" to employeeId,
        "prileria_id" to prileriaId,
        "office_id" to office.id.toString())
    println("\uD83D\uDCCA Analytics Event: pup_unload_scan_view with params: $params")
    (tracker.wbAnalytics.value as WBAnalytics2)
        .logEvent("pup_unload_scan_view", params)
}

suspend fun PupUnloadScanViewModel.trackUnloadScanBack() {
    // For any type other than RETURN, nothing is logged and the screen just goes back.
    if (unloadType.value != UnloadType.RETURN) {
        clock.onBackPressed()
        return
    }
    val tracker = analyticsTracker
    val userId = userRepository.userId().toString()
    val driverId = userRepository.currentUser()?.details?.driverId.toString()
    val supplierId = userRepository.currentUser()?.details?.supplierId.toString()
    val employeeId = userRepository.currentUser()?.details?.employeeId.toString()
    val prileriaId = cashOrderSyncer.currentPrileriaId().toString()
    val params = mapOf(
        "user_id" to userId,
        "driver_id" to driverId,
        "supplier_id" to supplierId,
        "employee_id" to employeeId,
        "prileria_id" to prileriaId,
        "office_id" to office.id.toString())
    println("\uD83D\uDCCA Analytics Event: pup_unload_scan_back with params: $params")
    (tracker.wbAnalytics.value as WBAnalytics2)
        .logEvent("pup_unload_scan_back", params)
    clock.onBackPressed()
}
