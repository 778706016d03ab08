/*
 * Runs one of several suspending actions on a shared MutableState, chosen by the integer type
 * fixed at construction. The actions are: a timed flag write, animating a number toward zero, one
 * countdown step, collecting a flow, or a refresh repeated every minute. Each execute call runs
 * one branch. Most branches return Unit after writing the state; case 5 returns the result of
 * o_2.s, case 8 returns null once its flow completes, and case 9 never returns on its own.
 */
package app.camera2

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import animation.AlarmSession
import app.connectivity.OrientationSensor
import app.core.coroutines.StateListener
import app.settings.IndexMappingFlow
import app.camera4.CameraScreen
import app.ui7.MapControls
import app.ui7.ToggleAction
import cs.i_2
import app.state6.h_2
import io.appmetrica.analytics.impl.bp_2
import kotlinx.coroutines.delay
import app.account.model.o_2
import state.StateFloats

// Runs the step selected by [type] against the given state
class AnimationTask(
    private val value: MutableState<Any?>,
    private val type: Int
) {
    /**
     * Cases 1 and 3 cast the current value to Number, so a non-numeric value in the state throws
     * ClassCastException there.
     */
    suspend fun execute(): Any? {
        when (type) {
            0 -> {
                delay(10000L)
                value.value = true
                return Unit
            }

            1 -> {
                // Animate the stored value down to zero
                val start = (value.value as Number).toFloat()
                val end = 0f
                val spec = tween<Float>(200)
                val listener = AlarmSession(value, 2)
                // Suspends for the 200 ms tween and passes each intermediate value to a listener
                // built over the same state.
                animate(start, end, animationSpec = spec, block = listener)
                return Unit
            }

            2 -> {
                delay(500L)
                value.value = false
                return Unit
            }

            3 -> {
                val current = (value.value as Number).toLong()
                // A value of zero or below means the countdown is finished, so nothing is written;
                // for example, 3000 becomes 2000 after one second.
                if (current > 0) {
                    delay(1000L)
                    // Reads the value again after the delay, so that a change made during the wait
                    // is not overwritten by the older reading.
                    val now = (value.value as Number).toLong()
                    value.value = now - 1000L
                    return Unit
                } else {
                    return Unit
                }
            }

            4 -> {
                delay(3000L)
                val flags = MapControls.NO_FLAGS
                value.value = true
                return Unit
            }

            5 -> {
                val flow = h_2.E(
                    ToggleAction(value, 2)
                )
                val mapped = IndexMappingFlow(flow, 11)
                return o_2.s(mapped)
            }

            6 -> {
                val start = StateFloats.floatValue(value)
                val end = 0f
                val spec = spring<Float>()
                val listener = AlarmSession(value, 6)
                // A spring has no fixed duration, so this suspends until the spring settles at
                // zero.
                animate(start, end, animationSpec = spec, block = listener)
                return Unit
            }

            7 -> {
                delay(300L)
                val executor = CameraScreen.executor
                value.value = false
                return Unit
            }

            8 -> {
                val orientationFlow = OrientationSensor.provider.get().updates
                val collector = StateListener(value, 2)
                // Collection suspends for as long as the flow stays active, so the two lines after
                // it run only once the flow completes.
                orientationFlow.collect(collector)
                bp_2.e()
                return null
            }

            9 -> {
                // The loop has no exit, so this branch ends only when the coroutine is cancelled
                // while it is waiting in delay.
                delay(60000L)
                while (true) {
                    value.value = i_2.a.g().c()
                    delay(60000L)
                }
            }

            else -> {
                delay(1000L)
                value.value = false
                return Unit
            }
        }
    }
}
