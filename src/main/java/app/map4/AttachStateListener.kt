/*
 * Reacts to a view entering or leaving its window, with the behaviour chosen by kind. Kind 0 ties
 * an observer to the view tree's lifecycle only while the view is attached. Kind 1 waits for a
 * lifecycle owner, then stores a result in payload and stops listening. Other kinds unhook the
 * listener from the target view on detach and call A on the payload.
 */
package app.map4

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import e3.b2_2
import io.appmetrica.analytics.impl.bp_2

class AttachStateListener : View.OnAttachStateChangeListener {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any?

    @JvmField
    val payload: Any?

    constructor(kind: Int, view: View, payload: Any?) {
        this.kind = kind
        this.target = view
        this.payload = payload
    }

    /**
     * Kind 0 starts with no lifecycle, and target is filled in on attach.
     */
    constructor(observer: androidx.lifecycle.g_2) {
        this.kind = 0
        this.target = null
        this.payload = observer
    }

    private fun onAttachedIgnored(view: View) {}

    private fun onDetachedIgnored(view: View) {}

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val lifecycle = view.findViewTreeLifecycleOwner()?.lifecycle
                val observer = payload as androidx.lifecycle.g_2
                lifecycle?.addObserver(observer)
                // Remembered so that detach removes the observer from the same lifecycle it was
                // added to.
                target = lifecycle
            }
            1 -> {
                val composeView = target as v4.a_2
                val owner = composeView.findViewTreeLifecycleOwner()
                if (owner != null) {
                    (payload as kotlin.jvm.internal.z_2).a = v4.i0.d(composeView, owner.lifecycle)
                    // The listener is removed only once an owner is found, so an attach without an
                    // owner is retried on the next attach.
                    composeView.removeOnAttachStateChangeListener(this)
                } else {
                    r4.a_2.c("View tree for $composeView has no ViewTreeLifecycleOwner")
                    bp_2.e()
                }
            }
            else -> return
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val observer = payload as androidx.lifecycle.g_2
                val lifecycle = target as Lifecycle?
                lifecycle?.removeObserver(observer)
                target = null
                val current = observer.c as Lifecycle.State
                // Enum ordering decides the case: STARTED or RESUMED is lowered to CREATED, while
                // CREATED, INITIALIZED or DESTROYED are left as they are.
                if (current > Lifecycle.State.CREATED) {
                    observer.b(Lifecycle.State.CREATED)
                }
            }
            1 -> {}
            else -> {
                (target as View).removeOnAttachStateChangeListener(this)
                (payload as b2_2).A()
            }
        }
    }
}
