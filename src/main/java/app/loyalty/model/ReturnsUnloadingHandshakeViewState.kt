package app.loyalty.model

import app.core.coroutines.ViewState

/**
 * Holds a box count, task and route numbers, QR text, warehouse address and a progress flag as an
 * immutable state value, with hashCode and toString overridden.
 */
data class ReturnsUnloadingHandshakeViewState(
    val boxCount: Int,
    val taskNumber: String?,
    val routeNumber: String?,
    val qr: String?,
    val warehouseAddress: String?,
    val isQrShownProgress: Boolean
) : ViewState {

    // Hashed and printed in display order, not in constructor order.
    override fun hashCode(): Int {
        // Every field is still included, so objects equal under the generated equals get equal
        // hashes. For example, with all strings null, boxCount 2 and false: 2*31 + 1237 gives
        // 1299.
        var result = taskNumber?.hashCode() ?: 0
        result = result * 31 + (routeNumber?.hashCode() ?: 0)
        result = result * 31 + (qr?.hashCode() ?: 0)
        result = result * 31 + (warehouseAddress?.hashCode() ?: 0)
        // Overflow wraps silently under Int arithmetic, which is harmless for a hash.
        result = result * 31 + boxCount
        result = result * 31 + isQrShownProgress.hashCode()
        return result
    }

    override fun toString(): String =
        "ReturnsUnloadingHandshakeViewState(taskNumber=$taskNumber, routeNumber=$routeNumber, qr=$qr, " +
            "warehouseAddress=$warehouseAddress, boxCount=$boxCount, isQrShownProgress=$isQrShownProgress)"
}
