package app.items

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An office of a scan list: its position in the task, the count of its scanned codes, its id and
 * address (the constructor form MessageGroupLoader calls; the JSON names and serial name are those
 * of OfficeScanItemSerializer's descriptor, whose decoding constructor takes them in this order).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.items.OfficeScanItem")
data class OfficeScanItem(
    @SerialName("reservedBoxes") val index: Int,
    @SerialName("scannedBoxes") val codesNumber: Int,
    @SerialName("id") val officeId: Long,
    val address: String
)
