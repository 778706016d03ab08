package app.notices

import app.cargo2.ResponseParser
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.fns.request.FnsRequestClient
import app.launchmode.Navigator
import model.account.AlertStatus

/**
 * The FNS notices screen's view model (FnsNoticesScreen, which the notification centre's
 * OpenFnsNotices opens; ComponentFactory kind 15 makes it, ScreenHost.2 kind 11 and
 * ComposeScreenLambda2's renderNoticesScreen show its state): the tax service's notices to the
 * self-employed user, loaded each time the screen starts; the new ones the list shows (OnVisibleItems)
 * are acknowledged to the service. [items] holds the ids seen and not acknowledged yet (the ids
 * NoticesFetchTask's third variant sends), so a failed send goes again with the next shown items.
 * No file holds this class: written from its definition, its state and the pieces named above.
 */
class NotificationHandler(
    private val navigator: Navigator,
    private val loadingDataSource: LoadingDataSource,
    val service: FnsRequestClient,
) : BaseViewModel<FnsNoticesViewState>(
    initialState = FnsNoticesViewState(isProgress = false, notices = emptyList()),
    stateKey = "FnsNoticesScreenStateKey",
) {

    /** Ids of the notices shown as new and not acknowledged yet. */
    val items: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    override suspend fun onStart() {
        updateState { copy(isProgress = true) }
        ResponseParser.execute(
            null,
            { service.loadNotices() },
            onError = { updateState { copy(isProgress = false) } },
            onSuccess = { notices ->
                @Suppress("UNCHECKED_CAST")
                updateState { copy(isProgress = false, notices = notices as List<Notice>) }
            },
            showErrors = true,
        )
    }

    override suspend fun handleEvent(action: UiAction) {
        if (action !is OnVisibleItems) return
        val notices = state.value.notices
        action.itemsIndexes.mapNotNull { notices.getOrNull(it) }
            .filter { it.status == AlertStatus.NEW }
            .forEach { items.add(it.id) }
        val ids = synchronized(items) { items.toList() }
        if (ids.isEmpty()) return
        ResponseParser.execute(
            null,
            { service.acknowledgeNotices(ids) },
            onSuccess = {
                items.removeAll(ids.toSet())
                updateState {
                    copy(notices = this.notices.map { if (it.id in ids) it.copy(status = AlertStatus.ACKNOWLEDGED) else it })
                }
            },
        )
    }
}
