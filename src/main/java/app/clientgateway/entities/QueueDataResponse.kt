package app.clientgateway.entities

import gt.h_2

/**
 * queueNum is a string, so any numeric ordering needs parsing first.
 */
@h_2
data class QueueDataResponse(
    val gateName: String? = null,
    val queueNum: String? = null,
    val statusName: String? = null,
)
