package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The offer's preview (OfferPreviewViewModel), opened by the flow step SingOffer(PREVIEW_OFFER); a
 * route of the signing flow beside FentaRiaScreen (serial name as NavSerializerFactory writes it).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.SDNavRoutes.OfferPreviewScreen")
data object OfferPreviewScreen : PersonalDataRoute
