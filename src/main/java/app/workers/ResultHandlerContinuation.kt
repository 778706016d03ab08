/*
 * Calls Closeables.d with every constructor value and acts on the type of its result. A
 * SyncSettings or SheetCallback result ends in a ScreenRouter(20) state update under
 * RequestType.TASK_UPDATE_ASYNC and a Unit return, while any other result goes to ErrorReporter.f
 * and returns null.
 */
package app.workers

import app.callbacks.DispatchCallback
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import settings.SettingsStore
import app.core.ErrorReporter
import app.courier.data.DownloadRepository
import app.actions.ScreenRouter
import app.office.store.AvailableBoxRepository
import app.request2.SyncRepository
import app.request3.RequestType
import app.network2.Closeables
import app.ui.common2.UiHelper
import app.tasks.TaskRunner
import app.common.state.StateCache

class ResultHandlerContinuation(
    private val source: AvailableBoxRepository,
    private val handler: DownloadRepository,
    private val config: SyncStore,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val account: SyncRepository,
    private val repository: RemoteDataSource,
    private val cache: SettingsStore,
    private val options: TaskRunner,
) {
    suspend fun run(): Any? {
        val result = Closeables.d(source, handler, config, flag1, flag2, flag3, account, repository, cache, options)
        // A SheetCallback result also posts DispatchCallback(3, result) and calls UiHelper.W
        // before the ScreenRouter(20) update below, so observers receive those first.
        when (result) {
            is SyncSettings -> {
                StateCache.updateState(RequestType.TASK_UPDATE_ASYNC, ScreenRouter(20))
            }
            is SheetCallback -> {
                StateCache.updateState(RequestType.TASK_UPDATE_ASYNC, DispatchCallback(3, result))
                UiHelper.W(4, null, result.b, result.a, result.c)
            }
            else -> {
                ErrorReporter.f()
                // Returning here skips the final state update, so a null return marks a result of
                // an unhandled type.
                return null
            }
        }
        StateCache.updateState(RequestType.TASK_UPDATE_ASYNC, ScreenRouter(20))
        return Unit
    }
}
