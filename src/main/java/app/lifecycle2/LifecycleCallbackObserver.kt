/*
 * Builds a lifecycle observer whose behaviour depends on type: 0 runs a start/stop effect, and any
 * other value keeps a listener registered in a DeliveryInfoStore. The three untyped arguments are
 * cast inside the chosen branch on every event, so the caller must pass the receiver, holder and
 * callback that match the type, or the first event throws ClassCastException. All state lives in
 * the passed objects, such as the ObjectRef handle or the store's listener collection, so the
 * observer itself holds none.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.window.DeliveryInfoListener
import app.window.DeliveryInfoStore
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import java.io.Serializable
import kotlin.jvm.internal.Ref

fun LifecycleCallbackObserver(
    receiver: Any,
    lifecycleRef: Serializable,
    onStart: Any,
    type: Int,
): LifecycleEventObserver =
    LifecycleEventObserver { _, event ->
        when (type) {
            // Runs onStart on ON_START and keeps the returned handle; on ON_STOP stops it and clears the handle.
            0 -> {
                val owner = receiver as LifecycleStartStopEffectScope
                val lifecycleRef = lifecycleRef as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                val onStart = onStart as Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult?>
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // The handle is stored in the shared ObjectRef so the later ON_STOP event
                        // can reach it.
                        lifecycleRef.element = onStart.invoke(owner)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        lifecycleRef.element?.runStopOrDisposeEffect()
                        // Clearing the handle means a repeated ON_STOP finds null and does not run
                        // the stop effect a second time.
                        lifecycleRef.element = null
                    }

                    else -> {

                    }
                }
            }
            // Adds the listener when the given state is reached, drops it when leaving that state
            // and removes it from the store on ON_DESTROY.
            else -> {
                val delivery = receiver as DeliveryInfoStore
                val lifecycleRef = lifecycleRef as Lifecycle.State
                val onStart = onStart as DeliveryInfoListener
                val onUpdate = delivery.updateCallback
                val listeners = delivery.listeners
                when {
                    // upTo gives the event that enters the state and downFrom the event that
                    // leaves it; for STARTED these are ON_START and ON_STOP.
                    event == Lifecycle.Event.upTo(lifecycleRef) -> {
                        listeners.add(onStart)
                        // The update callback runs after the listener set changes, so it sees the
                        // new set.
                        onUpdate.run()
                    }

                    event == Lifecycle.Event.ON_DESTROY -> {
                        delivery.removeListener(onStart)
                    }

                    // ON_DESTROY is checked first, so for CREATED, where downFrom also gives
                    // ON_DESTROY, this branch never runs and the store's removeListener is used
                    // instead.
                    event == Lifecycle.Event.downFrom(lifecycleRef) -> {
                        listeners.remove(onStart)
                        onUpdate.run()
                    }
                }
            }
        }
    }
