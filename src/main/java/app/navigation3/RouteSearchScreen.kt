package app.navigation3

import app.items.RoutesItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The staff driver's route search: the routes offered to choose from (RouteTaskDetailsHandler
 * shows them; a click opens the chosen route's details). Its serial name is the one
 * RouteSearchScreenSerializer gave it.
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.RouteSearchScreen")
data class RouteSearchScreen(
    val routes: List<RoutesItem>,
) : TaskStaffRoute
