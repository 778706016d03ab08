package app.navigation3

import app.label.OfferStringKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A document to read (its title, address and whether it is a PDF), from the profile tab. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.DocumentScreen")
data class DocumentScreen(val title: OfferStringKey, val url: String, val isPDF: Boolean = false) : FuelCardsRoute
