/*
 * Returns a copy of the incoming state with a banner for fuel stations along the way. Variant 0
 * expects a Modifier2 and any other variant a SecondDriverUnloadingViewState. Both branches build
 * the same banner from the constructor's fields.
 */
package app.coroutines5

import app.refuel.FuelBanner
import app.locale2.TextTranslations
import app.delivery.util.DeliveryUtils
import app.checkins.SecondDriverUnloadingViewState
import app.logistics.entities.RefuelingPlan
import app.label.BannerKind
import app.label.OfferStringKey

class FuelStationsUpdateCoroutine(
    val input: TextTranslations?, val stationsList: TextTranslations?,
    val fuelType: TextTranslations?, val refuelLevel: RefuelingPlan, val variant: Int,
) {
    suspend operator fun invoke(arg: Any?): Any = if (variant == 0) {
        val b = arg as Modifier2
        // input must be an OfferStringKey or null, and null gives a null item list rather than an
        // empty one. The banner flag is true only when refuelByLiters or refuelNeeded is exactly
        // true, so null counts as false: null and true gives true, while null and null gives
        // false.
        val offer = input as OfferStringKey?
        b.copy(fuelBanner = FuelBanner(BannerKind.FuelStationsAlongWay,
            offer?.let { DeliveryUtils.singleItemList(it) }, stationsList, fuelType,
            refuelLevel.refuelByLiters == true || refuelLevel.refuelNeeded == true, 4))
    } else {
        val b = arg as SecondDriverUnloadingViewState
        val offer = input as OfferStringKey?
        b.copy(fuelBanner = FuelBanner(BannerKind.FuelStationsAlongWay,
            offer?.let { DeliveryUtils.singleItemList(it) }, stationsList, fuelType,
            refuelLevel.refuelByLiters == true || refuelLevel.refuelNeeded == true, 4))
    }
}
