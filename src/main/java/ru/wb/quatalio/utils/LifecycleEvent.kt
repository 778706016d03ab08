/*
 * Turns lifecycle callbacks into Compose state, so the calling composable recomposes with each new
 * event of the current lifecycle owner.
 */
package ru.wb.quatalio.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The last lifecycle event of the composition's lifecycle owner; ON_ANY until the first. */
@Composable
fun rememberLifecycleEvent(): Lifecycle.Event {
    val owner = LocalLifecycleOwner.current
    var event by remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Keyed on the owner: when it changes, the old observer is removed on dispose and a new one
    // added, so only the current owner's events reach the state.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, current -> event = current }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    return event
}
