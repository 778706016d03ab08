/*
 * Drives the screen that lists a vehicle's passes in two tabs. The screen starts in a loading
 * state, with its tab picked from the mode it was opened with. It then fetches passes through
 * ScopedTaskHost and stores them in PageCache. A separate collector on the PageCache stream turns
 * the stored list into tab contents, so fetching and display are linked only through that cache.
 * The vehicle id comes from the in-memory driver model when one is present, and from a network
 * call otherwise.
 */
package app.fleet.passes

import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.formatDateMillis
import app.datetime.parseToMillis
import app.domain.VehiclePassDomain
import app.domain.VehiclePassStatus
import app.driver.request.HttpRequester
import app.fleet.FleetPassItemViewState
import app.welnerex.InternalWelneRexScreen
import app.welnerex.PassStatus
import app.launchmode.Navigator
import app.pages.PageCache
import app.request3.RequestType
import appstate.TransportFlows
import app.violations.ScopedTaskHost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WelneRexViewModel(
    val fetchUseCase: ScopedTaskHost,
    val passesRepository: PageCache,
    val settingsStore: HttpRequester,
    navigator: Navigator,
    val screenState: InternalWelneRexScreen
) : BaseViewModel<InternalWelneRexViewState>(
    InternalWelneRexViewState(
        ContentState.LOADING,
        when (screenState.openMode) {
            /**
             * The tab is derived once from openMode, so ACTIVE opens the active tab and INACTIVE
             * opens the inactive tab.
             */
            PassStatus.ACTIVE -> TabType.ACTIVE
            PassStatus.INACTIVE -> TabType.INACTIVE
        },
        emptyList(),
        emptyList()
    ),
    "InternalWelneRexScreenStateKey"
) {

    override suspend fun onCreate() {
        // The collector is started before the first fetch, so the passes saved by that fetch reach
        // the state. It runs in a scope built on screenJob and stops when that job ends.
        CoroutineScope(screenJob).launch { observePasses() }
        refreshPasses(false)
    }

    // A tab change only switches the visible tab. A retry fetches again with no status filter, and
    // all other events are ignored.
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeTab -> updateState { copy(selectedTab = event.tab) }
            is InvokeTarget -> refreshPasses(forceRefresh = true)
            else -> Unit
        }
    }

    suspend fun refreshPasses(forceRefresh: Boolean) {
        // With no vehicle id, no request is made and the state stays as it was.
        val vehicleId = readVehicleId() ?: return
        // Only the first, non-forced load of a screen opened in INACTIVE mode filters by status.
        // For example, INACTIVE with forceRefresh false sends the wire name of ACTIVE, while every
        // other combination sends null, meaning no filter.
        val statusSearch = if (!forceRefresh) {
            when (screenState.openMode) {
                PassStatus.ACTIVE -> null
                PassStatus.INACTIVE -> listOf(VehiclePassStatus.ACTIVE)
            }
        } else {
            null
        }
        ResponseParser.execute(
            requestType = RequestType.REQUEST_GET_VEHICLE_PASSES,
            request = { fetchUseCase.fetch(vehicleId, statusSearch?.map { it.wireName() }) },
            onSuccess = { passes -> passesRepository.saveVehiclePasses(passes as List<VehiclePassDomain>) }
        )
    }

    suspend fun readVehicleId(): Int? {
        // The cached driver model takes priority, so the network lookup runs only when it has no
        // vehicle id.
        TransportFlows.driverModel.value?.vehicleId?.let { return it.toInt() }
        val vehicleIdRef = Ref.ObjectRef<Int?>()
        ResponseParser.execute(
            request = { fetchUseCase.fetchDriverVehicleId() },
            onSuccess = { vehicleIdRef.element = it as Int? }
        )
        // Stays null when onSuccess is never called, for example when the lookup fails.
        return vehicleIdRef.element
    }

    // The stored passes (PageCache) fill the two tabs: the active passes, and the expired or
    // unregistered ones; while nothing is stored the loading placeholders stay.
    private suspend fun observePasses() {
        // A null emission is skipped, so the loading state remains until a list is stored. An
        // empty list shows the EMPTY state.
        passesRepository.observeVehiclePasses().collect { passes ->
            if (passes == null) return@collect
            updateState {
                copy(
                    screenState = if (passes.isEmpty()) ContentState.EMPTY else ContentState.CONTENT,
                    activePasses = mapPasses(this@WelneRexViewModel, passes, listOf(VehiclePassStatus.ACTIVE)),
                    expiredOrNotRegisterPasses = mapPasses(
                        this@WelneRexViewModel, passes, listOf(VehiclePassStatus.EXPIRED, VehiclePassStatus.NOT_REGISTER)
                    ),
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun mapPasses(
            viewModel: WelneRexViewModel,
            passes: List<VehiclePassDomain>?,
            statuses: List<VehiclePassStatus>
        ): ArrayList<FleetPassItemViewState> {
            // A null list is treated as empty. For example, passes with statuses ACTIVE and
            // EXPIRED, filtered by [ACTIVE], give one item.
            val filtered = (passes ?: emptyList()).filter { statuses.contains(it.status) }
            // An end date that parseToMillis cannot read is shown as an empty string rather than
            // dropping the pass.
            return filtered.mapTo(ArrayList(filtered.size)) { pass ->
                FleetPassItemViewState(
                    pass.officeId,
                    pass.officeName,
                    pass.status,
                    parseToMillis(pass.dtEnd)?.let { formatDateMillis(it) } ?: ""
                )
            }
        }
    }
}
