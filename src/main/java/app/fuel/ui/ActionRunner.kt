/*
 * Dispatches on kind to one stored action: toggling a fuel type in a set state, removing route
 * points by id from a list state, or passing a route id or a SelectDefect to a stored one-argument
 * function; other kinds throw.
 */
package app.fuel.ui

import androidx.compose.runtime.MutableState
import app.basket.BasketRoute
import app.defect.SelectDefect
import app.fuel.FuelType
import app.cart.model.DefectRejectReasonItem
import navigator.azs.NavigatorAzsRoutePointUi

class ActionRunner(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val type = target as MutableState<Set<FuelType>>
            // A fresh set is written so the state gets a new value; remove returning false means
            // the type was absent, so it is added.
            type.value = type.value.toMutableSet()
                .apply {
                    val fuelType = argument as FuelType
                    if (!remove(fuelType)) {
                        add(fuelType)
                    }
                }
        }

        1 -> {
            val state = target as MutableState<List<NavigatorAzsRoutePointUi>>
            val points = state.value
            val routePoint = argument as NavigatorAzsRoutePointUi
            state.value = points.filterNot { it.id == routePoint.id }
        }

        4 -> {
            (target as (Any?) -> Any?).invoke((argument as BasketRoute).routeId)
            Unit
        }

        28 -> {
            (target as (Any?) -> Any?).invoke(
                SelectDefect(argument as DefectRejectReasonItem)
            )
            Unit
        }
        else -> throw IllegalStateException("ActionRunner kind $kind is not built yet")
    }
}
