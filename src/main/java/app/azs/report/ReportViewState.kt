package app.azs.report

import app.core.coroutines.ViewState
import app.fuel.FuelQueueSize
import app.fuel.FuelType

/**
 * The gas station report (NavigatorAzsReportScreen): the fuel types the driver can pick, those
 * picked, whether a column of trucks stands there and how long the queue is (null: not answered).
 */
data class ReportViewState(
    val fuelTypes: List<FuelType>,
    val selectedFuelTypes: Set<FuelType> = emptySet(),
    val truckColumn: Boolean? = null,
    val queue: FuelQueueSize? = null,
) : ViewState
