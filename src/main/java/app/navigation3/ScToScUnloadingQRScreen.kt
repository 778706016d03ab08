package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The unloading QR code of an office; prileRiaId is null when no prileRia is open. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingQRScreen")
data class ScToScUnloadingQRScreen(val officeId: Long, val prileRiaId: Long?) : DriverRoute
