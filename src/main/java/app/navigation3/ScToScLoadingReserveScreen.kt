package app.navigation3

import kotlinx.serialization.Serializable

/** The gate reserve while loading from SC to SC; timeLeft is the reserve's remaining time in ms. */
@Serializable
data class ScToScLoadingReserveScreen(
    val timeLeft: Long,
) : DriverRoute
