package app.clientgateway.entities

import gt.h_2

/**
 * Every field is required when deserialized; only code-built instances get the default extension.
 */
@h_2
data class TareDefectPresignRequest(
    val tareId: Long,
    val tareType: String,
    val shipmentId: Long,
    val extension: String,
) {
    // The extension is required when deserialized, but defaults to ".jpg" when built in code
    constructor(tareId: Long, tareType: String, shipmentId: Long) : this(tareId, tareType, shipmentId, ".jpg")
}
