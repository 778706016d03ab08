package app.navigation3

import kotlinx.serialization.Serializable

/** The profile tab's start screen. */
@Serializable
data object ProfileScreen : FuelCardsRoute
