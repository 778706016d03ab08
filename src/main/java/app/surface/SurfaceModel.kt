package app.surface

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What the R8-merged app.ui7.DispatchLambda3's lifecycle effect (its kind 23) do when
 * they leave the composition; [kind] picks the body. Kind 3 (DispatchLambda3 kind 23, a screen's
 * view model, [target]) takes the observer off the owner's lifecycle. Kind 2 was made only by
 * DispatchLambda3 kind 20, a copy of lifecycle-runtime-compose's rememberLifecycleOwner, not kept.
 * Guess: no file holds it; kind 3 is the disposal that DeliveryUtils.observeScreenLifecycle wrote
 * inline.
 */
class SurfaceModel(
    private val owner: LifecycleOwner?,
    private val observer: LifecycleEventObserver,
    private val target: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3 -> owner!!.lifecycle.removeObserver(observer)
            else -> throw IllegalStateException("SurfaceModel kind $kind is not in the build")
        }
    }
}
