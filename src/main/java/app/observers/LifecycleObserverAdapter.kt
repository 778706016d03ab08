package app.observers

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * The lifecycle observers that the R8-merged app.ui7.DispatchLambda3's effects register; [kind]
 * picks the body and [target] is what it acts on. Kind 3 (DispatchLambda3 kind 23, the body of
 * DeliveryUtils.observeScreenLifecycle) ties a screen's view model to the screen's lifecycle:
 * onCreate once for the view model (on its first start), onStart on every start and onStop on
 * every stop; stopping cancels the coroutines the screen started under screenJob and gives the
 * next start a fresh one. Kind 4 (DispatchLambda3 kind 24, compile-only: no file makes it) puts
 * each event into the state [target]. Kind 2 was made only by DispatchLambda3 kind 20, a copy of
 * lifecycle-runtime-compose's rememberLifecycleOwner, not kept. Guess: no file holds it; kind 3 is
 * the observer that observeScreenLifecycle wrote inline.
 */
@Suppress("UNCHECKED_CAST")
class LifecycleObserverAdapter(private val kind: Int, private val target: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            3 -> {
                val viewModel = target as BaseViewModel<*>
                when (event) {
                    Lifecycle.Event.ON_START -> viewModel.viewModelScope.launch {
                        if (viewModel.isFirstStart) {
                            viewModel.isFirstStart = false
                            viewModel.onCreate()
                        }
                        viewModel.onStart()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        viewModel.screenJob.cancel()
                        viewModel.screenJob = SupervisorJob(viewModel.viewModelScope.coroutineContext.job)
                        viewModel.viewModelScope.launch { viewModel.onStop() }
                    }
                    else -> Unit
                }
            }

            // Guess: the state holds the owner's last lifecycle event.
            4 -> (target as MutableState<Any?>).value = event

            else -> throw IllegalStateException("LifecycleObserverAdapter kind $kind is not in the build")
        }
    }
}
