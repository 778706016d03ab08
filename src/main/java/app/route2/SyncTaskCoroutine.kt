/*
 * Runs one of seven task-screen actions on the shared TasksViewModel, choosing the action by the
 * fixed caseIndex each time it is invoked. Three branches start work through
 * ResponseParser.execute: they pass a SyncTransportCoroutine to fetch data and handlers bound to
 * the same controller. One branch loops forever, syncing and then waiting 30 seconds, until its
 * coroutine is cancelled. Only the notification branch reads the invoke argument.
 */
package app.route2

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

import app.ui7.SendEventCallback
import app.ui7.MapActionHandler

import app.actions.UserActionService

import app.label.ViolationKey

import app.items.NotificationItemViewState

import app.request3.RequestType

import app.cargo2.ResponseParser

import app.callbacks.DefaultRequestCallback

import app.locale2.Translations

import app.profile.MultiStateCoroutine

import app.favorites.ForwardingCollector

import app.sync.SyncRunner

import app.common.state.StateCache

import app.comments.ProcessingContinuation

class SyncTaskCoroutine(
    @JvmField val controller: TasksViewModel,
    @JvmField val caseIndex: Int
) : suspend (Any?) -> Unit {

    /**
     * Any caseIndex outside 0–6 falls to the else branch, so a wrong index collects staff
     * take-task state instead of failing.
     */
    override suspend fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 6 differ only in the index given to MapActionHandler: 1 here and 2
                // below.
                UserActionService.handleCurrentTask(controller.sessionRepository, controller.taskRepository, MapActionHandler(controller, 1))
            }
            1 -> {
                controller.loadSpeedViolations()
            }
            2 -> {
                // onStart runs before the request is started, so it always comes first for this
                // request.
                controller.onStart(ProcessingContinuation(2, null, 7))
                val requestType = RequestType.REQUEST_GET_CURRENT_TASK
                // The fetch step is SyncTransportCoroutine case 0, which returns
                // userInfoProvider.fetchRemote().
                ResponseParser.execute(requestType, SyncTransportCoroutine(controller, 0), TaskResponseHandler(controller, null, 0), MultiStateCoroutine(controller, null, 11))
            }
            3 -> {
                // The argument is a violation count; a notification is appended only when it is positive
                val count = (argument as Number).toInt()
                if (count > 0) {
                    // MutableStateFlow.update may rerun this lambda if another writer changes the
                    // list, so the strings can be formatted more than once. Each run returns a new
                    // collection with the item appended and does not change the old one.
                    controller.notificationItems.update { collection ->
                        val s = Translations.formatStrings(ViolationKey.HasViolations)
                        val s1 = Translations.formatStrings(ViolationKey.LeaveCommentAndQuateVel)
                        val s2 = Translations.formatStrings(ViolationKey.WatchButton)
                        val callback = SendEventCallback(controller, 10)
                        collection + NotificationItemViewState(s, s1, s2, true, callback)
                    }
                }
            }
            4 -> {
                // The cached SYNC_TRANSPORT state is reset before the request starts. The fetch
                // step is SyncTransportCoroutine case 2, connectivityMonitor.fetchProfile().
                StateCache.reset(RequestType.SYNC_TRANSPORT)
                val requestType = RequestType.SYNC_TRANSPORT
                ResponseParser.execute(requestType, SyncTransportCoroutine(controller, 2), DefaultRequestCallback(2, null, 15), TaskResponseHandler(controller, null, 2))
            }
            5 -> {
                // Repeats the sync every 30 seconds until cancelled
                while (true) {
                    // These values are read again on every pass, so a replaced repository or cache
                    // is used from the next sync on.
                    val sessionRepository = controller.sessionRepository
                    val sessionCache = controller.sessionCache
                    val syncState = controller.syncState
                    val repositoryToSync = TaskResponseHandler(controller, null, 4)
                    val coroutinesToIterate = DefaultRequestCallback(2, null, 16)

                    SyncRunner.runSync(sessionRepository, sessionCache, syncState, repositoryToSync, coroutinesToIterate)

                    // delay is the point where cancellation can stop the loop. An exception from
                    // runSync also ends it.
                    delay(30.seconds)
                }
            }
            6 -> {
                UserActionService.handleCurrentTask(controller.sessionRepository, controller.taskRepository, MapActionHandler(controller, 2))
            }
            else -> {
                // collect suspends for as long as the flow keeps emitting, so this call does not
                // return after a single value.
                StateCache.stateOf(RequestType.SELECTION_TASK_STAFF_TAKE_TASK)
                    .collect(ForwardingCollector(25, controller))
            }
        }
    }
}
