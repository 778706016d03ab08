package report

import app.core.coroutines.UiAction
import app.fuel.FuelType

/** A fuel type chip of the gas station report tapped (actions/ActionLambda kind 28): picks or unpicks it. */
data class ReportFuelType(val fuelType: FuelType) : UiAction
