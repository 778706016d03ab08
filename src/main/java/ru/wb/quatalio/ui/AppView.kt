/*
 * Root composable that forwards platform lifecycle events to LifecycleAppService and renders the
 * main navigation graph. A DisposableEffect registers an observer with the current lifecycle
 * tracker. The observer turns each LifecycleEvent into the matching LifecycleAppStates value and
 * pushes it through changeState, and it is removed when AppView leaves composition. The UI nests
 * MainScreenState, then ComposeViewState bound to the navigation view model, then MainGraph, which
 * receives that view state and view model.
 */
package ru.wb.quatalio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

import com.multiplatform.lifecycle.LifecycleEvent
import com.multiplatform.lifecycle.LifecycleObserver
import com.multiplatform.lifecycle.LocalLifecycleTracker

import ru.wb.quatalio.data.platformApi.services.LifecycleAppService
import ru.wb.quatalio.domain.contracts.system.LifecycleAppStates
import ru.wb.quatalio.domain.navigation.NavigationViewModel
import ru.wb.quatalio.ui.components.MainScreenState
import ru.wb.quatalio.ui.navigation.MainGraph
import ru.wb.quatalio.ui.utils.ComposeViewState

@Composable
fun AppView(navigationViewModel: NavigationViewModel) {
    val tracker = LocalLifecycleTracker.current

    // Keyed on Unit, so the observer is added once when AppView enters composition and is kept
    // across recompositions.
    DisposableEffect(Unit) {
        val listener = object : LifecycleObserver {
            override fun onEvent(event: LifecycleEvent) {
                // This when is an expression with no else branch, so it must cover every
                // LifecycleEvent, and any new event needs a mapping here before the code compiles.
                val state = when (event) {
                    LifecycleEvent.OnCreateEvent -> LifecycleAppStates.CREATE
                    LifecycleEvent.OnStartEvent -> LifecycleAppStates.START
                    LifecycleEvent.OnResumeEvent -> LifecycleAppStates.RESUME
                    LifecycleEvent.OnPauseEvent -> LifecycleAppStates.PAUSE
                    LifecycleEvent.OnStopEvent -> LifecycleAppStates.STOP
                    LifecycleEvent.OnDestroyEvent -> LifecycleAppStates.DESTROY
                }
                LifecycleAppService.changeState(state)
            }
        }
        tracker.addObserver(listener)
        onDispose {
            // Removing the same listener instance stops events reaching the service after disposal
            // and avoids a second registration if AppView enters composition again.
            tracker.removeObserver(listener)
        }
    }

    MainScreenState { mainViewState ->
        ComposeViewState(navigationViewModel) { viewState, viewModel ->
            MainGraph(viewState, viewModel)
        }
    }
}
