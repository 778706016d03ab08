/*
 * Logs one search-result-view analytics event once the debounce interval since start has passed,
 * merging office info loaded through the view model with query and result details.
 */
package app.departure

import app.analytics.params.mapOfficeParams
import app.search.SearchItem
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class SearchResultViewTracker(
	private val start: TimeSource.Monotonic.ValueTimeMark,
	private val viewModel: DepartureViewModel,
	private val query: String,
	private val items: ArrayList<SearchItem>
) {
	suspend fun run() {
		// Wait out whatever is left of the debounce interval before logging.
		val threshold = DepartureViewModel.debounceDuration - start.elapsedNow()
		// With a 300 ms debounce and 120 ms elapsed, it waits 180 ms; once past the debounce it
		// logs at once.
		if (threshold.isPositive()) {
			delay(threshold)
		}

		val analyticsHolder = viewModel.analyticsHolder
		val info = viewModel.loadOfficeInfo()

		// Fewer than five items are all kept; no items give [].
		val topIds = Json.encodeToString(
			ListSerializer(String.serializer()),
			items.take(5).map { it.id }
		)

		val officeParams = mapOfficeParams(info)
		// An empty query passes the digit check and counts as OFFICE_ID.
		val eventParams = mapOf(
			"query" to query,
			"query_length" to query.length.toString(),
			"query_type" to if (query.all { it.isDigit() }) "OFFICE_ID" else "ADDRESS",
			"results_count" to items.size.toString(),
			"results_top_ids" to topIds
		)

		// Event values replace office values on shared keys.
		val params = officeParams + eventParams

		println("\ud83d\udcca Analytics Event: w2w_departure_search_result_view with params: $params")
		analyticsHolder.analytics.value.logEvent(
			"w2w_departure_search_result_view",
			params
		)
	}
}
