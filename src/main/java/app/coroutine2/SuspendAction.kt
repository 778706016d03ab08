/*
 * Runs one of five actions chosen by variant, against target or, for variant 1, the first
 * argument: completing analytics collection, running a scope task, reducing a list or detail view
 * model, or a screen startup sequence. No branch reads the second argument, and every branch
 * except variant 1 returns Unit.
 */
package app.coroutine2

import androidx.lifecycle.viewModelScope
import app.details.DetailViewModel
import app.lists.ListViewModel
import app.loading.LoadingStep
import app.navigation.NavigationEvent
import app.reducers.ListReducer
import app.routes.StartRoute
import app.screens.ScreenReducer
import app.screens.ScreenTask
import app.screens.ScreenViewModel
import app.tasks.ScopeTask
import com.google.android.gms.internal.measurement.j4_2
import kotlinx.coroutines.launch

class SuspendAction(val variant: Int, var target: Any?) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                (target as AnalyticsLogger).onCollectComplete()
                return Unit
            }
            1 -> {
                val scope = p1 as GuardedScope
                // A closed scope fails with IllegalStateException before any task is created.
                if (scope.closed.get()) {
                    error("This scope has already been closed.")
                }
                return j4_2.g(scope.context, ScopeTask(scope, null, 11))
            }
            2 -> {
                (target as ListViewModel).reduce(ListReducer(2, null, 11))
                return Unit
            }
            3 -> {
                val model = target as ScreenViewModel
                // launch does not wait, so the screen task runs alongside the awaits below, and
                // navigation to StartRoute happens only after readiness, the loading step and the
                // session refresh have all completed.
                model.viewModelScope.launch(block = ScreenTask(model, null, 10))
                model.readiness.await()
                model.loadingSteps.awaitCompleted(arrayOf(LoadingStep.PupToScLoading))
                model.session.refresh()
                model.navigator.dispatch(NavigationEvent(StartRoute, null, null, 14))
                return Unit
            }
            else -> {
                (target as DetailViewModel).reduce(ScreenReducer(2, null, 12))
                return Unit
            }
        }
    }
}
