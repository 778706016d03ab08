package app.navigation3

import kotlinx.serialization.Serializable

/** The request log, from the profile tab. */
@Serializable
data object LogScreen : FuelCardsRoute
