package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * A lifecycle owner for a navigation entry's content: it follows the surrounding owner's state but
 * goes no higher than [maxState] (STARTED while the entry's transition runs, RESUMED once it has
 * settled), and is destroyed when the content leaves the composition.
 */
@Composable
fun EntryLifecycleOwner(maxState: Lifecycle.State): LifecycleOwner {
    val parent = LocalLifecycleOwner.current
    val owner = remember(parent) {
        object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
    }
    val cap = rememberUpdatedState(maxState)
    DisposableEffect(owner) {
        val follow = LifecycleEventObserver { _, _ ->
            if (owner.registry.currentState != Lifecycle.State.DESTROYED) {
                owner.registry.currentState = minOf(parent.lifecycle.currentState, cap.value)
            }
        }
        parent.lifecycle.addObserver(follow)
        onDispose {
            parent.lifecycle.removeObserver(follow)
            if (owner.registry.currentState != Lifecycle.State.INITIALIZED) {
                owner.registry.currentState = Lifecycle.State.DESTROYED
            }
        }
    }
    // A change of the cap (the transition settled) moves the owner at once.
    SideEffect {
        if (owner.registry.currentState != Lifecycle.State.DESTROYED) {
            owner.registry.currentState = minOf(parent.lifecycle.currentState, maxState)
        }
    }
    return owner
}
