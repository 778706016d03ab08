package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The TTN (waybill document) screen of one prileRia. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.CoreNavRoutes.TTNScreen")
data class TTNScreen(val prileRiaId: Long) : NavRoute
