package app.logistics.entities

/**
 * The driver's regular routes, as ResponseMapper kind 10 maps DriverRoutesResponse; a missing
 * list stays null.
 */
data class DriverRoutesModel(
    val data: List<DriverRouteDataModel>? = null,
)
