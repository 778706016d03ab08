/*
 * Reacts to a finished ticket call in one of four ways, picked by mode. Modes 0 and 1 clear the
 * isLoading or isReopening flag and pass the navigation result to handleResult. Mode 2 takes a
 * link item, may start a reopen call, sets isLoading and replaces the screen with the rating
 * result. Any other mode calls reload with false and then handles the result.
 */
package app.pagerefresh

import app.core.errors.containsErrorCause
import app.core.navigation.NavigationMode
import app.core.requests.ApiOperation
import app.core.requests.runApiCall
import app.core.results.handleResult
import app.destinations.SupportRatingResult
import app.model3.ExternalLinkItem
import app.navigation3.NavigationResult

class CommentSyncAction(val owner: RateSupportViewModel, val mode: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as NavigationResult
                owner.updateStateOnce { copy(isLoading = false) }
                handleResult(result)
            }
            1 -> {
                val result = value as NavigationResult
                owner.updateStateOnce { copy(isReopening = false) }
                handleResult(result)
            }
            2 -> {
                val ratingSource = owner.ratingSource
                val error = value as ExternalLinkItem
                // The reopen request only runs when there is no error cause
                if (!error.containsErrorCause()) {
                    // The reopen fetch is PageLoadAction mode 1, and its result comes back through
                    // mode 1 here, which clears isReopening; failures go to onReopenFailed.
                    runApiCall(
                        ApiOperation.HELP_DESK_REOPEN_TICKET,
                        PageLoadAction(owner, 1),
                        CommentSyncAction(owner, 1),
                        { owner.onReopenFailed() },
                    )
                }
                // This step and the navigation below run whether or not the reopen call was
                // started.
                owner.updateStateOnce { copy(isLoading = true) }
                val router = owner.router
                val ticketId = owner.supportTicket.ticket.id
                val hasErrorCause = error.containsErrorCause()
                val rating = ratingSource.value.rating
                val comment = ratingSource.value.comment
                router.navigate(
                    SupportRatingResult(rating, ticketId, comment, hasErrorCause),
                    NavigationMode.REPLACE,
                )
            }
            else -> {
                val result = value as NavigationResult
                owner.reload(false)
                handleResult(result)
            }
        }
    }
}
