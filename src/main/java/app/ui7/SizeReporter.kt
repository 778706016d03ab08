/*
 * Sends route editor "done" and "close" click events to the analytics tracker. Both use the text
 * state's current value as the gas station id and the list's size as the point count.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.analytics.gasstation.GasStationAnalyticsTracker

class SizeReporter(
    private val repository: GasStationAnalyticsTracker,
    private val items: List<Any>,
    private val textState: MutableState<String>,
) {
    suspend fun reportRouteEditorDone() {
        // Both values are read when the call runs, so later edits to the text or list are
        // reflected.
        repository.logRouteEditorDoneClick(
            gasStationId = textState.value,
            finalPointsCount = items.size,
        )
    }

    suspend fun reportRouteEditorClose() {
        repository.logRouteEditorCloseClick(
            gasStationId = textState.value,
            pointsCount = items.size,
        )
    }
}
