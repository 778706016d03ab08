package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Cancelling the driver's offers with a supplier; partnershipId is left out when unknown. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.OffersByDriverCancelScreenState")
data class OffersByDriverCancelScreenState(val supplierId: Long, val partnershipId: Long? = null) : FuelCardsRoute
