/*
 * Turns a location check outcome into a yes/no result and passes it to the callback given at
 * construction.
 */
package ru.wb.quatalio.features.shipment

import ru.wb.quatalio._utils.LocationCheckerCalc

internal class LocationCheckListener(
    private val locationResult: (Boolean) -> Unit
) : (LocationCheckerCalc.OccurrenceOfCircle?) -> Unit {

    override fun invoke(circle: LocationCheckerCalc.OccurrenceOfCircle?) {
        // Mock, outside-circle, unknown and null outcomes all report false, and any other outcome
        // reports true.
        when (circle) {
            is LocationCheckerCalc.OccurrenceOfCircle.IsMock -> locationResult.invoke(false)
            is LocationCheckerCalc.OccurrenceOfCircle.OutsideCircle,
            is LocationCheckerCalc.OccurrenceOfCircle.Unknown,
            null -> locationResult.invoke(false)
            else -> locationResult.invoke(true)
        }
    }
}
