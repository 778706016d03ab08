/*
 * Backs the screen that repeats going online at an office. On creation it starts two collectors:
 * one keeps the office address in the view state and the other keeps the driver-status load state.
 * On RepeatOnlineAction it asks, through ResponseParser keyed to UPDATE_ONLINE_DRIVER_STATUS, to
 * set the driver online at the chosen office. On success it stores that office as the destination
 * with map mode ONLINE_IN_PROCESS, then pops back.
 */
package app.onlineinfo

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.navigation3.OnlineConfirmRepeatScreen
import app.office.store.BoxesProvider
import app.request2.SyncRepository
import app.request3.RequestType
import app.session2.MapMode
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.ConnectLambda

class RepeatOnlineInfoViewModel(
    screen: OnlineConfirmRepeatScreen,
    val repository: Navigator,
    val profileStore: SyncRepository,
    val onlineInfoSource: BoxesProvider,
) :
    BaseViewModel<RepeatOnlineInfoViewState>(RepeatOnlineInfoViewState(), "RepeatOnlineInfoScreenStateKey") {

    /**
     * The two collectors run in separate launches because collecting the session state flow does
     * not finish, so a second collection in the same coroutine would never start.
     */
    init {
        viewModelScope.launch {
            DriverStatusStarterContinuation(this@RepeatOnlineInfoViewModel).collectSessionStore()
        }
        viewModelScope.launch {
            DriverStatusStarterContinuation(this@RepeatOnlineInfoViewModel).collectDriverStatus()
        }
    }

    /**
     * Only RepeatOnlineAction is handled. Any other event is ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is RepeatOnlineAction -> {
                // The session is read once, so a later session change does not alter which office
                // this request targets.
                val session = ConnectLambda.sessionState.value
                (session.toOfficeId ?: session.fromOfficeId)?.let { officeId ->
                    ResponseParser.execute(
                        requestType = RequestType.UPDATE_ONLINE_DRIVER_STATUS,
                        request = { setDriverOnline(officeId) },
                        // Online there: the session leaves its LOADING (as the selection's status poll sets it) and the selection shows again.
                        onSuccess = {
                            ConnectLambda.sessionState.update { it.copy(toOfficeId = officeId, mapMode = MapMode.ONLINE_IN_PROCESS) }
                            repository.popBackStack()
                        },
                        )
                }
            }
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
