package app.navigation3

import kotlinx.serialization.Serializable

/** A supplier's drivers (NorvifenViewModel), from the profile tab's team entry. */
@Serializable
data object NorvifenScreen : FuelCardsRoute
