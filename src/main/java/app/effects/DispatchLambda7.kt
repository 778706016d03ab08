package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What the R8-merged app.ui7.DispatchLambda3's effects do when they leave the composition; [kind]
 * picks the body. Kind 9 (DispatchLambda3 kind 24) takes the observer [second] off the lifecycle of
 * [first]. Kind 8 is made only by DispatchLambda3 kind 19, kept out in DispatchLambda3.2.kt; kind 6
 * (DispatchLambda3 kind 7) was foundation's text field press cleanup, not kept. Guess: no file holds
 * it; kind 9 is the form of SurfaceModel kind 3.
 */
class DispatchLambda7(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleEventObserver)
            else -> throw IllegalStateException("DispatchLambda7 kind $kind is not in the build")
        }
    }
}
