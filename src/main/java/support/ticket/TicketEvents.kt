package support.ticket

import app.auth4.LazyClients
import app.auth4.fetchTicketEvents
import app.store.NotificationCenterStore
import app.veltavel.RemoteActionRunner
import api.helpdesk.serializers.CategoryItem
import api.helpdesk.serializers.EventCommentCreatedDetails
import api.helpdesk.serializers.SupportChat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// The tickets list's event fetch (SupportScreenViewModel.fetchDataAndNotes): each ticket's events
// are fetched from the help desk and its last message is kept in the help-desk store as the
// ticket's note (NotificationCenterStore.supportLastMessages, ticket id -> text).

/** The stored notes of the tickets (ticket id -> last message); null when none were stored. */
object GetTicketsNotes : (NotificationCenterStore?) -> Map<Any, Any>? {
    override fun invoke(store: NotificationCenterStore?): Map<Any, Any>? = store?.supportLastMessages
}

/**
 * Keeps the names of the help desk's [categories] in the help-desk store (NotificationCenterStore.categories:
 * "slug" -> name, "slug:subcategory" -> name), where LookupStringResource reads the names of a ticket's
 * category and subcategory for the tickets list and the chat.
 */
suspend fun RemoteActionRunner.saveCategoryNames(categories: List<CategoryItem>) {
    val names = categories.flatMap { category -> listOf(category.slug to category.name) + category.subcategories.map { "${category.slug}:${it.slug}" to it.name } }.toMap<Any, Any>()
    runAction { (it ?: NotificationCenterStore()).copy(categories = names) }
}

/** Fetches the events of the ticket [ticketId]: the request of the list's event fetch. */
class TicketListSync(private val ticketId: Long) : suspend () -> Any?, KoinComponent {
    override suspend fun invoke(): Any? = get<LazyClients>().fetchTicketEvents(ticketId)
}

/**
 * Stores the ticket's note from its fetched events: the text of its last comment, or, where it has
 * none, [firstMessage] (the message the ticket was opened with).
 */
class UpdateTicketById(private val ticketId: Long, private val firstMessage: String?) : suspend (Any?) -> Unit, KoinComponent {
    override suspend fun invoke(events: Any?) {
        val note = ((events as? SupportChat)?.data?.lastOrNull { it.details is EventCommentCreatedDetails }?.details as EventCommentCreatedDetails?)?.message
            ?: firstMessage ?: return
        get<RemoteActionRunner>().runAction { store ->
            val current = store ?: NotificationCenterStore()
            current.copy(supportLastMessages = current.supportLastMessages.orEmpty() + (ticketId to note))
        }
    }
}
