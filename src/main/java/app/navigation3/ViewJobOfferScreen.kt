package app.navigation3

import app.order.request.JobOffer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One job offer, shown in full. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.ViewJobOfferScreen")
data class ViewJobOfferScreen(val offer: JobOffer) : FuelCardsRoute
