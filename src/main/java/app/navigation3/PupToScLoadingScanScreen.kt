package app.navigation3

import kotlinx.serialization.Serializable

/**
 * The box scan of the PUP-to-SC loading at one office (PupToScLoadingScanViewModel), opened from the
 * loading tabs and after a valid pick-up point QR; the same values as PupToScLoadingQrScanScreen:
 * the reserved box count, the trip and the office.
 */
@Serializable
data class PupToScLoadingScanScreen(val count: Int, val warehouseId: Long, val officeId: Long) : PupToScRoute
