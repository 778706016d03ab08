package app.fleet.passes

import app.ble.tasks.SuspendTask
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutine3.CoroutineBody
import app.datetime.DateTimeUtils
import app.domain.VehiclePassDomain
import app.domain.VehiclePassStatus
import app.driver.request.HttpRequester
import app.feedback2.StateUpdateContinuation
import app.fleet.FleetPassItemViewState
import app.welnerex.InternalWelneRexScreen
import app.welnerex.PassStatus
import app.icons.CoroutineTask
import app.launchmode.Navigator
import app.pages.PageCache
import app.request3.RequestType
import app.requestrunner.runRequest
import app.requests.TaskNode
import app.route.model.VehicleIdCollector
import app.session.UserSession
import app.violations.ScopedTaskHost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The initial tab follows the screen's open mode, and the list starts empty while loading.
 */
class WelneRexViewModel(
    val fetchUseCase: ScopedTaskHost,
    val passesRepository: PageCache,
    val settingsStore: HttpRequester,
    navigator: Navigator,
    val screenState: InternalWelneRexScreen
) : BaseViewModel<InternalWelneRexViewState, UiAction>(
    InternalWelneRexViewState(
        LoadingStatus.LOADING,
        when (screenState.openMode) {
            PassStatus.ACTIVE -> WelneRexTab.ACTIVE
            PassStatus.INACTIVE -> WelneRexTab.INACTIVE
        },
        emptyList(),
        emptyList()
    ),
    "InternalWelneRexScreenStateKey"
) {

    // The coroutine task is launched before the first load, so it runs alongside the fetch rather
    // than after it.
    override suspend fun onCreate() {
        CoroutineScope(viewModelContext).launch(block = CoroutineTask(this, null, 18))
        refreshPasses(false)
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is StateUpdate -> updateState(StateUpdateContinuation(event, null, 4))
            is Init -> refreshPasses(forceRefresh = true)
            else -> Unit
        }
    }

    // Without a vehicle id nothing is requested. A forced refresh drops the status filter;
    // otherwise an inactive-mode screen asks only for ACTIVE passes and an active-mode screen
    // applies no filter.
    suspend fun refreshPasses(forceRefresh: Boolean) {
        val vehicleId = readVehicleId() ?: return
        val statusSearch = if (!forceRefresh) {
            when (screenState.openMode) {
                PassStatus.ACTIVE -> null
                PassStatus.INACTIVE -> listOf(VehiclePassStatus.ACTIVE)
            }
        } else {
            null
        }
        runRequest(
            taskType = RequestType.REQUEST_GET_VEHICLE_PASSES,
            executeTask = TaskNode(this, vehicleId, statusSearch, null, 1),
            approveTask = SuspendTask(this, statusSearch, null, 14)
        )
    }

    // The profile's vehicle id is used first. Only when it is absent does a request run, and its
    // collector fills the ref; the result stays null if the request yields nothing.
    suspend fun readVehicleId(): Int? {
        UserSession.profile.value?.vehicleId?.let { return it.toInt() }
        val vehicleIdRef = Ref.ObjectRef<Int?>()
        runRequest(
            executeTask = CoroutineBody(this, null, 21),
            approveTask = VehicleIdCollector(vehicleIdRef, null, 24)
        )
        return vehicleIdRef.element
    }

    companion object {
        @JvmStatic
        fun mapPasses(
            viewModel: WelneRexViewModel,
            passes: List<VehiclePassDomain>?,
            statuses: List<VehiclePassStatus>
        ): ArrayList<FleetPassItemViewState> {
            // A null pass list is treated as empty, and passes whose status is not in statuses are
            // dropped.
            val filtered = (passes ?: emptyList()).filter { statuses.contains(it.status) }
            return filtered.mapTo(ArrayList(filtered.size)) { pass ->
                FleetPassItemViewState(
                    pass.id,
                    pass.number,
                    pass.status,
                    DateTimeUtils.parseDate(pass.validUntil)?.let { DateTimeUtils.formatDate(it) } ?: ""
                )
            }
        }
    }
}
