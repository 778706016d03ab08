/*
 * Staff task route embedding a whole TaskDetail, so TaskDetail and RouteType must themselves be
 * serializable.
 */
package app.navigation3

import app.model.RouteType
import app.model.TaskDetail
import kotlinx.serialization.Serializable

@Serializable
data class TaskStaffDetailScreen(
    val taskDetail: TaskDetail,
    val taskDetailType: RouteType,
) : TaskStaffRoute
