package app.navigation3

import kotlinx.serialization.Serializable

/** Staff loading from SC to PUP, as ScToScLoadingStaffScreen is from SC to SC. */
@Serializable
data class ScToPupLoadingStaffScreen(
    val prileRiaId: Long? = null,
    val routeId: Long? = null,
) : BrivoDexRoute
