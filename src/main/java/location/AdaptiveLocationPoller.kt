/*
 * Builds location requests from an IntervalState. When a previous value exists it first waits one
 * interval, then passes a SuspendBlock wrapping the data source and request to o_2.g to get a
 * flow. A companion table maps speed thresholds to polling intervals.
 */
package location

import android.content.Context
import app.context.WorkerScope
import app.location.LocationRequestConfig
import app.tax.util.Speed
import app.ui7.SuspendBlock
import intervals.IntervalState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import locationapi.DataSource
import locationimpl.DefaultDataSource
import app.account.model.o_2
import kotlin.random.Random

class AdaptiveLocationPoller(
    val context: Context,
    val dataSource: DataSource,
    val client: ConfigState,
    val scope: WorkerScope,
) {
    companion object {
        /**
         * Keys are speeds in m/s, converted from km/h by dividing by 3.6. For example, 90 km/h
         * becomes 25 m/s, which maps to 5000 ms.
         */
        val speedIntervals = mapOf(
            Speed(90.0 / 3.6) to 5000L,   // 90+ km/h → 5s
            Speed(50.0 / 3.6) to 10_000L, // 50-90 km/h → 10s
            Speed(20.0 / 3.6) to 15_000L, // 20-50 km/h → 15s
            Speed(0.0 / 3.6) to 20_000L   // <20 km/h → 20s
        )

        val allowedPackages = listOf("com.wb.taxi.driver")
    }

    val sampleSize = Random.nextInt()
    val updateFlow = MutableStateFlow(5000L)
    val sharedFlow = MutableSharedFlow<FenceSnapshot?>()

    var isActive = false

    suspend fun pollingFlowFor(state: IntervalState): Flow<*> {
        val interval = state.interval
        // With a previous value present, wait one interval before requesting again
        if (state.previous != null) {
            delay(interval)
        }
        val request = LocationRequestConfig(
            intervalMillis = interval,
            minIntervalMillis = (interval * 0.9f).toLong(),
        )
        // Throws ClassCastException if dataSource is any DataSource other than DefaultDataSource.
        val source = dataSource as DefaultDataSource
        return o_2.g(SuspendBlock(source, request))
    }
}
