package app.navigation3

import kotlinx.serialization.Serializable

/** The offers by supplier, from the profile tab's offers entry. */
@Serializable
data object OffersBySupplierScreen : FuelCardsRoute
