package unnamed

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import app.coroutine5.b1_2
import app.gesture.a1_2
import app.gesture.c1_2

/** Yields the child nodes of [element] one after another. */
fun childNodeSequence(element: yt.c_2): Sequence<yt.f_2> = sequence {
    val nodes: Iterator<*> = bu.z_2(12, (element as ut.j_2).childNodes)
    for (node in nodes) {
        yield(node as yt.f_2)
    }
}

/** Yields the values returned by [next] until it returns null. */
fun <T : Any> sequenceUntilNull(next: () -> T?): Sequence<T> = sequence {
    while (true) {
        val value = next() ?: break
        yield(value)
    }
}

/**
 * Runs [block] for every gesture while the calling coroutine is active and waits
 * for all pointers to be lifted before the next one.
 */
suspend fun PointerInputScope.repeatGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        // The loop checks the caller's context, because the event scope's own coroutine is a
        // different one.
        while (context.isActive) {
            try {
                block()
                // Waiting for every pointer to lift keeps one touch sequence from starting a
                // second gesture.
                awaitAllPointersUp(PointerEventPass.Final)
            } catch (e: CancellationException) {
                // A cancellation while the caller is still active ends only this gesture, so wait
                // for all pointers up and start the next one; otherwise rethrow so the caller
                // stops.
                if (context.isActive) {
                    awaitAllPointersUp(PointerEventPass.Final)
                } else {
                    throw e
                }
            }
        }
    }
}

/** Notifies [tracker] when a pointer goes down and again once it is no longer pressed. */
suspend fun PointerInputScope.trackPresses(tracker: b1_2) = repeatGestures {
    // Also reacts to a down that another handler already consumed.
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.d()
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
    } while (event.changes.fastAny { it.id == down.id && it.pressed })
    tracker.c()
}

/**
 * Watches the current press: released (all pointers up), deep press, or cancelled
 * (consumed or moved out of bounds).
 */
suspend fun AwaitPointerEventScope.awaitPressResult(pass: PointerEventPass, timeoutMillis: Long): Any {
    // If the timeout ends the wait first, the result stays a1_2.
    var result: Any = a1_2
    withTimeout(timeoutMillis) {
        while (true) {
            val event = awaitPointerEvent(pass)
            // Released only when every pointer is up; the result carries the first change.
            if (event.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
                result = y1.b1_2(event.changes[0])
                break
            }
            // classification 2: deep press
            if (event.classification == 2) {
                result = c1_2
                break
            }
            if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                result = a1_2
                break
            }
            // A second read on the Final pass catches a consume made by a later handler during
            // this event.
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            if (consumeCheck.changes.fastAny { it.isConsumed }) {
                result = a1_2
                break
            }
        }
    }
    return result
}
