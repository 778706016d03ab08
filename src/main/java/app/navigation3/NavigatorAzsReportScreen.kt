/*
 * Serializable route with a station's id and name; brand and address default to empty.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class NavigatorAzsReportScreen(
    val stationId: String,
    val stationName: String,
    val stationBrand: String = "",
    val stationAddress: String = ""
) : NavRoute
