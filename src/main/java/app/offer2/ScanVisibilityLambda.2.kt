/*
 * A suspend function object whose fixed caseId picks the body each call runs: emitting app or
 * session signals, testing a number, or pausing half a second.
 */
package app.offer2

import app.bus.MessageBus
import app.events.AppEvents
import app.logging.Log2
import app.results.ResultSink
import app.scan2.ScanRawSetting
import app.scan2.ScannerViewModel
import app.scanconfig.ScannerSettings
import app.session.SessionEvents
import kotlinx.coroutines.delay

class ScanVisibilityLambda(
    val caseId: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            AppEvents.refreshSignal.emit(null)
            Unit
        }
        1 -> ResultSink.channel.f()
        // Case 2 receives an Int and reports whether it is positive.
        2 -> (p1 as Number).toInt() > 0
        // Case 3 emits the session reset, then the app clear, then false to enabledState, in that
        // order.
        3 -> {
            SessionEvents.resetSignal.emit(null)
            AppEvents.clearSignal.emit(null)
            AppEvents.enabledState.emit(false)
            Unit
        }
        // Case 4 and any unlisted id answer Unit after a 500 ms pause.
        4 -> {
            delay(500L)
        }
        else -> delay(500L)
    }

}
