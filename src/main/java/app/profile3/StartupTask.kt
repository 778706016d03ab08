/*
 * Runs one of several coroutine bodies for ProfileScreenViewModel, picked by the label fixed at
 * construction; all of them read or write the same viewModel. Branches start sync requests, run a
 * startup action, collect stats changes, combine many profile flows into ProfileStateCombiner, and
 * observe user management. The default branch starts a task-status request and passes a
 * StartupTask with label 7 as its last argument; that body casts its argument to a number and
 * writes it into selectedIndexFlow.
 */
package app.profile3

import app.callbacks.ViewModelCallback
import app.waybills.geometry.SourceFlow
import app.flowutils.combineProfileFlows
import app.network.runRequest
import app.profileactions.ProfileActionTask
import app.request3.RequestType
import app.requeststate.RequestStates
import app.session.SessionState
import app.settings.SettingKey
import app.settings.SettingsFlow
import app.stats.StatsCollectorTask
import app.support.syncProfile
import app.support.syncUserManagement
import app.tasks4.TaskSuspendLambda
import app.usermanagement.observeUserManagement
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

// Coroutine bodies started by ProfileScreenViewModel; label selects which body runs.
class StartupTask(

    private val viewModel: ProfileScreenViewModel,

    completion: Continuation<*>?,

    private val label: Int

) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {

        when (label) {

            0 -> {

                // When loading merged locations returns false, the body ends here and the
                // SYNC_TRANSPORT request is never started.
                if (!viewModel.locationRepository.loadLocationsMerged()) {
                    return
                }

                runRequest(
                    RequestType.SYNC_TRANSPORT,
                    ProfileRequestTask(viewModel, null, 0),
                    TaskSuspendLambda(2, null, 19),
                    TaskSuspendLambda(2, null, 20)
                )

            }

            1 -> {

                syncProfile(viewModel.driverSession, viewModel.locationRepository, viewModel.settings)

            }

            2 -> {

                // User management is synced only when new offers are enabled; otherwise this body
                // does nothing.
                if (viewModel.isNewOffersEnabled()) {
                    syncUserManagement(viewModel.locationRepository, viewModel.userManagementClient)
                }

            }

            3 -> {

                viewModel.executeStartupTask(ProfileActionTask(viewModel, null, 27))

            }

            4 -> {

                val flow = SourceFlow(viewModel.statsRepository.getClient().changes(), 12)

                // collectLatest cancels the collector still handling an older change as soon as a
                // newer one arrives, so only the latest stats change is fully processed.
                flow.collectLatest(StatsCollectorTask(viewModel, null, 1))

            }

            5 -> {

                val locationRepository = viewModel.locationRepository

                // Ten sources are combined, with ProfileStateCombiner last; the store's updates
                // flow is wrapped twice with different SourceFlow arguments.
                combineProfileFlows(
                    locationRepository.observeLocations(),
                    RequestStates.statusOf(RequestType.SYNC_USER_STATUS),
                    SourceFlow(locationRepository.getStore().updates(), 8),
                    SourceFlow(locationRepository.getStore().updates(), 10),
                    SessionState.current,
                    viewModel.driversFlow,
                    SettingsFlow(viewModel.settings.observe(SettingKey.LANGUAGE), 4),
                    viewModel.statusFlow,
                    viewModel.optionsFlow,
                    viewModel.selectedIndexFlow,
                    ProfileStateCombiner(viewModel, null)
                )

            }

            6 -> {

                observeUserManagement(
                    viewModel.locationRepository,
                    viewModel.userManagementClient,
                    ViewModelCallback(25, viewModel)
                )

            }

            7 -> {

                // Throws if arg is null or not a Number; a fractional value is truncated, so 2.7
                // selects index 2.
                viewModel.selectedIndexFlow.value = (arg as Number).toInt()

            }

            else -> {

                // Reached for every label other than 0 through 7.
                runRequest(
                    RequestType.REQUEST_GET_TASK_STATUS,
                    ProfileRequestTask(viewModel, null, 1),
                    TaskSuspendLambda(2, null, 21),
                    StartupTask(viewModel, null, 7)
                )

            }

        }

    }

}
