/*
 * Stand-in for com.multiplatform.lifecycle (the multiplatform lifecycle tracker: LifecycleEvent,
 * LifecycleObserver, LocalLifecycleTracker), which no registry here serves. Only the members the G3
 * root view AppView calls. The tracker holds its observers and hands them the events of the
 * androidx Lifecycle that provides it: LocalLifecycleTracker.current is the tracker of the
 * composition's LifecycleOwner. An observer added late gets the events up to the current state
 * first, as an androidx observer does.
 */
package com.multiplatform.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

enum class LifecycleEvent { OnCreateEvent, OnStartEvent, OnResumeEvent, OnPauseEvent, OnStopEvent, OnDestroyEvent }

interface LifecycleObserver {
    fun onEvent(event: LifecycleEvent)
}

class LifecycleTracker(private val lifecycle: Lifecycle) {
    private val observers = HashMap<LifecycleObserver, LifecycleEventObserver>()

    fun addObserver(observer: LifecycleObserver) {
        val bridge = LifecycleEventObserver { _, event -> event.toLifecycleEvent()?.let(observer::onEvent) }
        observers.put(observer, bridge)?.let(lifecycle::removeObserver)
        lifecycle.addObserver(bridge)
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)?.let(lifecycle::removeObserver)
    }
}

object LocalLifecycleTracker {
    val current: LifecycleTracker
        @Composable get() {
            val owner = LocalLifecycleOwner.current
            return remember(owner) { LifecycleTracker(owner.lifecycle) }
        }
}

// LifecycleEvent's entries stand in the order of androidx's Lifecycle.Event; ON_ANY, last there, has none.
private fun Lifecycle.Event.toLifecycleEvent(): LifecycleEvent? = LifecycleEvent.entries.getOrNull(ordinal)
