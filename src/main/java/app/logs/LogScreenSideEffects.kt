/*
 * Drives the log screen on top of BaseViewModel, whose state is kept under LOG_STATE_KEY. On start
 * it loads the log list from storage and either puts it into LogViewState or posts a not-found
 * toast. A ShareFile action lists the log directory, shares the first file whose name contains the
 * requested text and reports failures as messages. A ShipmentResult action hands a Splash effect
 * to the navigator.
 */
package app.logs

import app.claims.ClaimsCategory
import app.connectivity.MileRoStorage
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.welnovan.Splash
import okio.FileSystem
import app.files.joinPath
import app.label.ActionType2
import app.label.MessageKind
import app.launchmode.Navigator
import app.ui.common2.UiHelper
import java.io.FileNotFoundException

internal class LogScreenSideEffects(
    private val router: Navigator,
    private val logStorage: MileRoStorage,
) :
    BaseViewModel<LogViewState>(LogViewState(emptyList()), LOG_STATE_KEY) {

    override suspend fun onStart() {
        sendLogFiles()
    }

    private suspend fun sendLogFiles() {
        // A null result from listLogFiles is treated like an empty list, so both cases end in the
        // toast below and the state is not updated.
        val allLogs = logStorage.listLogFiles() ?: emptyList()
        if (allLogs.isNotEmpty()) {
            updateState(UpdateLogs(allLogs))
        } else {
            UiHelper.postToastMessage(
                message = MessageKind.FileNotFound,
                icon = ClaimsCategory.CLAIMS,
            )
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ShareFile -> {
                val fileName = event.file
                // The lazy delegate means pathFileLog is only called on first access, which
                // happens inside let, so it runs only when a matching file is found.
                val number by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    logStorage.pathFileLog()
                }
                // The match is case-sensitive, and when no name matches nothing is shared and no
                // message is shown; for example "app" matches "app-1.log" but not "App-1.log".
                try {
                    // Shares the first file in the log directory whose name contains the requested one
                    FileSystem.SYSTEM.list(joinPath(logStorage.directories.path, "log"))
                        .find { it.name.contains(fileName, false) }
                        ?.let { number.shareFile(it.toString()) }
                } catch (e: FileNotFoundException) {
                    // A FileNotFoundException from either listing or sharing shows the fixed
                    // not-found message instead of a toast.
                    UiHelper.showMessage(ActionType2.FileNotFound)
                } catch (e: Exception) {
                    // Any other failure becomes a toast built from the requested name and the
                    // exception text.
                    UiHelper.postToastMessage(
                        message = ActionType2.ErrorAccessingTheFile.format(fileName, e.toString()),
                        icon = ClaimsCategory.CLAIMS,
                    )
                }
            }

            is ShipmentResult -> router.handleEffect(Splash())
        }
    }

    companion object {
        private const val LOG_STATE_KEY = "LogScreenStateKey"
    }
}
