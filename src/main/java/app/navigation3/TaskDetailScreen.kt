package app.navigation3

import app.model.RouteType
import app.model.TaskDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One task's details for the regular driver (TaskDetailViewModel's arguments; the staff driver's
 * form is TaskStaffDetailScreen). The serial name follows the other STNavRoutes routes (guess).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.TaskDetailScreen")
data class TaskDetailScreen(
    val taskDetail: TaskDetail,
    val taskDetailType: RouteType,
) : StRoute
