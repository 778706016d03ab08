/*
 * One price row per fuel type, with an optional label and price and a RouteStatus.
 */
package navigator.azs

import app.fuel.FuelType

data class NavigatorAzsFuelPriceUi(
    val fuelType:     FuelType,
    val displayLabel: String?,
    val price:        Double?,
    val priceDt:      String?,
    val probability:  RouteStatus,
)
