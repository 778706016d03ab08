package app.scan4

import kotlinx.serialization.Serializable

/**
 * A body without scanId decodes with scanId null.
 */
@Serializable(with = UploadScanResponseSerializer::class)
data class UploadScanResponse(
    @JvmField val scanId: Long? = null,
) {
    /**
     * Decoding constructor of [UploadScanResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, scanId: Long?) : this(
        scanId,
    )

    companion object
}
