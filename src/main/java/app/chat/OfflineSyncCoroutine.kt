package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineSyncCoroutine(private val variant: Int, private val viewModel: SupportChatViewModel, private val key: String) {
    suspend fun run(): Any? {
        // Runs on the IO dispatcher; variant 0 passes 4 as the last argument and any other variant
        // passes 5.
        return withContext(
            Dispatchers.IO,
            app.request2.LoginCoroutine(
                viewModel.ticketRepository,
                key,
                viewModel.screenArgs.ticketId, null, if (variant == 0) 4 else 5
            )
        )
    }
}
