package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The offer's signing screen (FentaRiaViewModel), opened by the flow step SingOffer(SIGN_OFFER); a
 * route of the signing flow beside PersonalDataSignScreen (serial name as NavSerializerFactory
 * writes it).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.SDNavRoutes.FentaRiaScreen")
data object FentaRiaScreen : PersonalDataRoute
