/*
 * Bundles what the kind-0 location callback reads: the shared flow it emits to, the clock, the
 * orientation sensor that gives azimuth, and that callback, built around this tracker.
 */
package app.connectivity

import android.content.Context
import app.location.WbLocationEngine
import clock.ClockProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class WbLocationTracker(
    val events: MutableSharedFlow<Any>,
    @JvmField val source: WbLocationEngine,
) : KoinComponent {

    @JvmField val context: Context = get()
    val settings: ClockProvider = get()

    val repository: OrientationSensor = InstanceProvider().getInstance()

    @JvmField val listener = LocationCallback2(0, this)

}
