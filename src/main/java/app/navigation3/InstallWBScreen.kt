package app.navigation3

import app.auth.AuthMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The install prompt during log-in, for the phone and sticker entered; authMethod when chosen. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.AuthNavRoutes.InstallWBScreen")
data class InstallWBScreen(val phone: String, val sticker: String, val authMethod: AuthMethod? = null) : AuthRoute
