/*
 * Serializable NavRoute destination where only the result key is required; the vehicle defaults to
 * null and both id lists default to empty.
 */
package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import vehicle.Vehicle

@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.CoreNavRoutes.SelectionCarScreen")
data class SelectionCarScreen(
    val selectedVehicle: Vehicle? = null,
    val forResultViewModelKey: String,
    val routeIds: List<Long> = emptyList(),
    val officeIds: List<Long> = emptyList()
) : NavRoute
