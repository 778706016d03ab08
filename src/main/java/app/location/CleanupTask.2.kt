/*
 * Runs one of several teardown actions chosen by kind, using the untyped fields first, second and
 * third as that action's inputs. Most kinds first detach a lifecycle observer from its owner and
 * then reset whatever that observer was driving.
 */
package app.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callbacks.LifecycleEventCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import e3.a0_2
import androidx.compose.foundation.text.Handle
import kotlin.jvm.internal.Ref
import app.lifecycle2.LifecycleCallbackObserver
import observers.LifecycleStateHolder
import org.maplibre.android.log.Logger
import org.maplibre.android.maps.MapLibreMap
import screen.ScreenState

// The rest of the R8-merged CleanupTask (CleanupTask.kt keeps the constructor and kind 0, the map
// location layer's bearing listeners): the other kinds, moved unchanged, out of the build.
class CleanupTask : a0_2 {
    override fun d() {
        when (kind) {
            // Releases the handle only when the reference currently holds one; a null element is
            // skipped.
            1 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleCallbackObserver)
                ((third as Ref.ObjectRef<*>).element as Handle?)?.release()
            }
            2 -> {
                (first as LifecycleOwner?)?.lifecycle?.removeObserver(second as LifecycleEventCallback)
                // Moves the holder to DESTROYED, the state that ON_DESTROY leads to, and
                // recomputes it; this step still runs when the owner is null.
                with(third as LifecycleStateHolder) {
                    event = Lifecycle.Event.ON_DESTROY.targetState
                    updateState()
                }
            }
            3 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleEventCallback)
                (third as ScreenState).active.value = false
            }
            // Updates the map only when the lookup for second returns third itself, by identity;
            // an empty result removes the key instead of storing an empty value.
            4 -> (first as r3.c_2).let {
                if (it.b.k(second) === third as r3.h_2) {
                    val map = it.a
                    val value = third.b()
                    if (value.isEmpty()) map.remove(second) else map.put(second, value)
                }
            }
            5 -> {
                val key = second
                val value = third

                (first as s3.p_2).remove(key)
                (value as t1.r_2).d.k(key)
            }
            else -> {
                // Every kind not listed above, 0 included, lands here; the observer is removed
                // first, then the torch is turned off and the scanner paused.
                val lifecycleOwner = first as LifecycleOwner
                val observer = second as LifecycleEventCallback

                lifecycleOwner.lifecycle.removeObserver(observer)
                val decoratedBarcodeView = third as DecoratedBarcodeView
                decoratedBarcodeView.barcodeView.setTorch(false)
                decoratedBarcodeView.barcodeView.pause()
            }
        }
    }
}
