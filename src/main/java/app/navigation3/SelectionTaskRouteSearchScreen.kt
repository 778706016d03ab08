/*
 * Serializable route with a ScreenTransition and null-default warehouseId and tab; SerialName
 * fixes its encoded name whatever the class is called.
 */
package app.navigation3

import app.analytics3.TaskDetailsTab
import app.selectiontask.route.ScreenTransition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskRouteSearchScreen")
data class SelectionTaskRouteSearchScreen(
    val base: ScreenTransition,
    val warehouseId: Long? = null,
    val tab: TaskDetailsTab? = null
) : StRoute
