/*
 * Runs a lock command over the network on a background coroutine and reports the outcome. A
 * loading callback is switched on before the call and off once it ends. The outcome is a success
 * payload, a server error, or a thrown exception. In each case the code logs it to a file,
 * disconnects Wi-Fi and sends a QLockEvent for the office to the sync handler.
 */
package ru.wb.quatalio.domain.useCases.lock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.entities.model.QLockEvent
import ru.wb.quatalio.domain.handlers.SyncEvveLinHandler
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

/**
 * Returns as soon as the coroutine is launched, so callers cannot wait for the result; the work is
 * bound to viewModelScope.
 */
suspend fun BaseViewModel<*>.executeQLockCommand(
    officeId: Long,
    data: EvveLinAccess.Link,
    onLoading: suspend (Boolean) -> Unit
) {
    viewModelScope.launch(Dispatchers.IO) {
        // onLoading is always called on the main dispatcher, while the rest runs on IO.
        withContext(Dispatchers.Main) { onLoading(true) }

        // Any failure while executing or reporting the command is handled below
        runCatching {
            val response = services.evveLin.executeQLockCommand(data.link)
            // Skipped if the call throws, in which case onFailure turns loading off instead.
            withContext(Dispatchers.Main) { onLoading(false) }
            when (response) {
                is ServerResponse.Success -> {
                    services.fileManager.saveMassageLog("Success execute command")
                    services.wifiService.tryDisconnect()
                    // The success payload is cast to String; any other type throws here and is
                    // handled by onFailure.
                    SyncEvveLinHandler.sendEvents(
                        getUserId(),
                        QLockEvent(
                            officeId,
                            response.data as String
                        )
                    )
                }

                is ServerResponse.Error -> {
                    services.fileManager.saveMassageLog("Execute command with error:")
                    services.fileManager.saveMassageLog(response.title)
                    services.fileManager.saveMassageLog(response.message)
                    services.wifiService.tryDisconnect()
                    SyncEvveLinHandler.sendEvents(
                        getUserId(),
                        QLockEvent(
                            officeId,
                            response.title + " " + response.message
                        )
                    )
                }
            }
        }.onFailure { exception ->
            withContext(Dispatchers.Main) { onLoading(false) }
            services.fileManager.saveMassageLog("Execute command with error:")
            services.fileManager.saveMassageLog(exception.message.orEmpty())
            services.wifiService.tryDisconnect()
            // Unlike the log line above, a missing message becomes the text "null" here rather
            // than an empty string.
            SyncEvveLinHandler.sendEvents(
                getUserId(),
                QLockEvent(
                    officeId,
                    exception.message.toString()
                )
            )
        }
    }
}
