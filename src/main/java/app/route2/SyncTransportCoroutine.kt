/*
 * Returns the data fetched by one of several of the controller's sources, chosen by caseIndex, for
 * use as the fetch step of a request. Cases 1 and 3 do their loading on Dispatchers.IO, and the
 * other cases call their source directly. The else case starts a staff take-task request, using
 * case 4 of this same class as that request's fetch step.
 */
package app.route2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.request3.RequestType

import app.cargo2.ResponseParser

import app.callbacks.DefaultRequestCallback

import app.userinfo.UserInfoLoadTask

import app.routes.RouteDetailsTask

class SyncTransportCoroutine(
    @JvmField val controller: TasksViewModel,
    @JvmField val caseIndex: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val userInfoProvider = controller.userInfoProvider
                return userInfoProvider.fetchRemote()
            }
            1 -> {
                val sessionCache = controller.sessionCache
                // withContext runs UserInfoLoadTask on the IO dispatcher and returns its result to
                // the caller.
                return withContext(Dispatchers.IO, UserInfoLoadTask(1, sessionCache, null))
            }
            2 -> {
                val connectivityMonitor = controller.connectivityMonitor
                return connectivityMonitor.fetchProfile()
            }
            3 -> {
                val routeDetailsLoader = controller.routeDetailsLoader
                // The route details loader is run through RouteDetailsTask on the IO dispatcher.
                // The caller suspends until it finishes.
                return withContext(Dispatchers.IO, RouteDetailsTask(routeDetailsLoader, null, 3))
            }
            4 -> {
                val userInfoProvider = controller.userInfoProvider
                return userInfoProvider.pullLatest()
            }
            else -> {
                val requestType = RequestType.SELECTION_TASK_STAFF_TAKE_TASK
                // A new instance with case 4 is created here, so this request fetches its data
                // with userInfoProvider.pullLatest().
                ResponseParser.execute(requestType, SyncTransportCoroutine(controller, 4), DefaultRequestCallback(2, null, 17), TaskResponseHandler(controller, null, 7))
                // Returns Unit, not a fetched value, once the request has been passed to
                // ResponseParser.
                return Unit
            }
        }
    }
}
