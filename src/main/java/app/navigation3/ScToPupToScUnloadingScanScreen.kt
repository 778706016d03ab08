package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The unloading scan of an office for one prileRia. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupToScUnloadingScanScreen")
data class ScToPupToScUnloadingScanScreen(
    val officeId: Long,
    val prileRiaId: Long,
    val countAvailableBoxes: Int,
    val isAvia: Boolean,
    val isWarehouse: Boolean,
) : BrivoDexRoute
