/*
 * Drives the log screen: the constructor seeds state with the passed error, and init loads the
 * file manager's logs into state right away. Each intent from the screen goes to reducer, which
 * either navigates to the splash screen or shares the file it carries.
 */
package ru.wb.quatalio.domain.screens.log

import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.navigateToSplash
import ru.wb.quatalio.domain.useCases.shareFile
import ru.wb.quatalio.domain.useCases.showToast

class LogViewModel(
    services: ServicesContract,
    error: String?,
) : BaseViewModel<LogViewState>(
    services = services,
    initViewState = LogViewState(
        error = error,
    ),
) {
    companion object {
        const val stateKey = "LogViewModel"
    }

    init {
        viewModelScope.launch {
            onClickSSendLogs()
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is LogViewIntent.OnClickRestart -> navigateToSplash()
            is LogViewIntent.OnClickShareFile -> shareFile(viewIntent.file)
        }
    }

    private suspend fun onClickSSendLogs() {
        val logs = services.fileManager.logs
        // With no logs, logList keeps its empty default and only a toast is shown.
        if (logs.isEmpty()) {
            showToast("Файл не найден!")
        } else {
            updateState {
                copy(
                    logList = logs,
                )
            }
        }
    }
}
