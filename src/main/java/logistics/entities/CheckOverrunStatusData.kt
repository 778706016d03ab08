package logistics.entities

import gt.Serializable

/**
 * hasOverrun stays null when missing, distinct from an explicit false.
 */
@Serializable
data class CheckOverrunStatusData (
    val hasOverrun: Boolean?= null,
)
