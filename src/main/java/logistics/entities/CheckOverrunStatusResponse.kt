package logistics.entities

import gt.Serializable

/**
 * The data wrapper defaults to null when the field is absent.
 */
@Serializable
data class CheckOverrunStatusResponse(
    val data: CheckOverrunStatusData?= null,
)
