package app.navigation3

import app.cart.model.TaskType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A ready route of the given task type; isFromSearch when opened from the route search. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.ReadyRouteDetailScreen")
data class ReadyRouteDetailScreen(val taskType: TaskType, val isFromSearch: Boolean = false) : StRoute
