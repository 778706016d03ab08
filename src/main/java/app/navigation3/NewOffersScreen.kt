package app.navigation3

import kotlinx.serialization.Serializable

/** The new offers, from the profile tab. */
@Serializable
data object NewOffersScreen : FuelCardsRoute
