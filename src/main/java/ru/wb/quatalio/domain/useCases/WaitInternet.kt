package ru.wb.quatalio.domain.useCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.wb.quatalio.domain.screens.base.BaseViewModel

// Polls the connectivity state once a second until a connection is available
suspend fun BaseViewModel<*>.waitInternet() {
    // Connectivity is checked on the caller's context; only the one second wait runs on the IO
    // dispatcher.
    while (!services.connectivity.isConnected) withContext(Dispatchers.IO) {
        delay(1000)
    }
}
