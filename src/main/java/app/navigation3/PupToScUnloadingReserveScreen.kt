package app.navigation3

import kotlinx.serialization.Serializable

/** The gate reserve while unloading from PUP to SC; timeLeft is the reserve's remaining time in ms. */
@Serializable
data class PupToScUnloadingReserveScreen(
    val timeLeft: Long,
) : PupToScRoute
