package app.eldaRo

import app.core.coroutines.BaseViewModel
import app.profile.state.ProfileStateChange
import app.profile.timer.ProfileTimerExpired
import app.profile3.ProfileScreenViewModel
import app.shift2.ShiftDomain
import app.tasks.timer.TasksTimerExpired
import app.timer.CountdownTick
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Shift countdown shared by [EldaRoViewModel] ([kind] 0) and [ProfileScreenViewModel] (other kinds).
 * Pushes a tick state every second while time is left, then the expired state.
 * Without a closing time or minutes left, only a reset state is pushed.
 */
class DelayLoopContinuation(
    private val owner: BaseViewModel,
    private val kind: Int,
) {
    suspend fun invokeSuspend(input: ShiftDomain?) {

        val clock = if (kind == 0) {
            (owner as EldaRoViewModel).clock
        } else {
            (owner as ProfileScreenViewModel).clock
        }
        val ended = input?.closedAt
        val leftMinutes = input?.leftMinutes

        if (ended != null && leftMinutes != null) {
            val endedAt = cs.j_2.a(ended)
            val end = endedAt.toInstant()

            val now = clock.now()
            val endedMs = end.toEpochMilliseconds()
            val elapsedMs = now - endedMs
            // For example, 5 minutes left and 30 000 ms since closing give a deadline of 330 000
            // ms, so 300 000 ms remain on the first tick.
            val deadlineMs = leftMinutes * 60_000L + elapsedMs
            // Shared with the tick state, which reads the current value
            val remainingMs = Ref.LongRef()
            // Clamped at zero, so negative minutes push no ticks and go straight to the expired
            // state.
            remainingMs.element = maxOf(0L, deadlineMs - elapsedMs)

            // The tick state is pushed before each one-second wait, so the first tick shows
            // without delay.
            while (remainingMs.element > 0L) {
                if (kind == 0) {
                    owner.updateState(CountdownTick(deadlineMs, remainingMs, null, 4))
                    delay(1000L)
                } else {
                    owner.updateState(CountdownTick(deadlineMs, remainingMs, null, 12))
                    delay(1000.milliseconds)
                }
                // Recomputed from the clock rather than counted down, so a late resume after the
                // wait does not let the countdown drift.
                remainingMs.element = maxOf(0L, deadlineMs - (clock.now() - endedMs))
            }

            if (kind == 0) {
                owner.updateState(TasksTimerExpired(owner as EldaRoViewModel, null, 12))
            } else {
                owner.updateState(ProfileTimerExpired(owner as ProfileScreenViewModel, null, 20))
            }

        } else {
            // Missing closing time or minutes push only the reset state and never the expired
            // state.
            if (kind == 0) {
                owner.updateState(TasksStateChange(2, null, 1))
            } else {
                owner.updateState(ProfileStateChange(2, null, 5))
            }
            return
        }
    }
}
