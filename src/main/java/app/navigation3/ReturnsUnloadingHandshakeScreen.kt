package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The returns handover at a warehouse by QR code; the result goes to the view model under the key. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.CoreNavRoutes.ReturnsUnloadingHandshakeScreen")
data class ReturnsUnloadingHandshakeScreen(
    val forResultViewModelKey: String,
    val prileRiaId: Long,
    val warehouseId: Long,
    val qr: String,
) : NavRoute
