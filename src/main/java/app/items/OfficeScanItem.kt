package app.items

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An office of a scan list with its reserved and scanned box counts (the four required elements of
 * OfficeScanItemSerializer's descriptor, under its serial name).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.items.OfficeScanItem")
data class OfficeScanItem(
    val id: Long,
    val address: String,
    val reservedBoxes: Int,
    val scannedBoxes: Int
)
