package app.chat

import app.auth4.deleteTicketAttachment
import app.auth4.deleteTicketComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineSyncCoroutine(private val variant: Int, private val viewModel: SupportChatViewModel, private val key: String) {
    suspend fun run(): Any? {
        // Runs on the IO dispatcher; variant 0 deletes the comment whose id is the key, any other
        // variant the attached file whose path is the key.
        return withContext(
            Dispatchers.IO,
        ) {
            if (variant == 0) viewModel.ticketRepository.deleteTicketComment(key, viewModel.screenArgs.ticketID)
            else viewModel.ticketRepository.deleteTicketAttachment(key, viewModel.screenArgs.ticketID)
        }
    }
}
