/*
 * Runs one of two coroutine bodies for ScToPupReadyRoutesViewModel, picked by the label. Label 0
 * starts route updates from the routes repository. Any other label combines analytics events with
 * a query flow and hands both to ReadyRoutesUpdater.
 */
package app.routes2

import app.courier.data.IndexedFlow
import app.flowutils.combineFlows
import app.query.QueryState
import app.query.queryFlow
import app.readyroutes.ReadyRoutesUpdater
import app.settings.SettingsFlow
import app.tasks.SuspendAction
import app.tasks4.TaskSuspendLambda
import app.updates.launchUpdates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine bodies started by ScToPupReadyRoutesViewModel; label selects which body runs.
class InitialLoadTask(

    private val viewModel: ScToPupReadyRoutesViewModel,

    completion: Continuation<*>?,

    private val label: Int

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (label) {

            0 -> {

                launchUpdates(
                    viewModel.routesRepository,
                    SuspendAction(1, null, 11),
                    TaskSuspendLambda(2, null, 22)
                )

            }

            else -> {

                val settingsFlow = SettingsFlow(viewModel.analytics.events(), 11)

                // The query state is read once, when this branch runs; the cast throws if the held
                // value is not a QueryState.
                val indexedFlow = IndexedFlow(queryFlow(viewModel.queryHolder.state.value as QueryState), 3)

                combineFlows(settingsFlow, indexedFlow, ReadyRoutesUpdater(viewModel, null))

            }

        }

    }

}
