package app.navigation3

import app.cart.model.TaskType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ready routes from one office (SC to PUP): the office chosen on the departure map, its name
 * (its address), the task type and whether the driver moved the map before choosing
 * (app/coroutine3 DepartureViewModel opens it with these names). The serial name follows the other
 * STNavRoutes routes (guess).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.ScToPupReadyRoutesScreen")
data class ScToPupReadyRoutesScreen(
    val officeId: Long,
    val officeName: String,
    val taskType: TaskType,
    val hasUserMoved: Boolean,
) : StRoute
