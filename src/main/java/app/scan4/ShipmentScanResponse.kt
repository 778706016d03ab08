package app.scan4

import kotlinx.serialization.Serializable

/**
 * All fields nullable with null defaults, so partial scan records decode.
 */
@Serializable(with = ShipmentScanResponseSerializer::class)
data class ShipmentScanResponse(
    @JvmField val scanId: Long? = null,
    @JvmField val documentType: String? = null,
    @JvmField val pageNo: Int? = null,
    @JvmField val status: String? = null,
    @JvmField val displayName: String? = null,
    @JvmField val createdAt: String? = null,
) {
    /**
     * Decoding constructor of [ShipmentScanResponseSerializer] (JSON names scan_id, document_type,
     * page_no, status, display_name, created_at): bit i of [seen] is set when element i was read.
     */
    constructor(seen: Int, pageNo: Int?, scanId: Long?, documentType: String?, status: String?, displayName: String?, createdAt: String?) :
        this(scanId, documentType, pageNo, status, displayName, createdAt)

    companion object
}
