package app.chat

import android.content.ClipboardManager
import android.os.Looper
import app.auth4.LazyClients
import app.auth4.createTicket
import app.auth4.fetchTicketsPaged
import app.common.state.ErrorInfo
import app.common.state.StateCache
import app.ticket.request.AttachmentRequest
import app.navigation3.SupportChatScreen
import app.request3.RequestType
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P06HelpDeskEndpoints
import java.time.Duration

/**
 * The chat of a support ticket: the view model (made by the program's Koin modules for the chat
 * route) fetches the ticket's events from the help-desk stand-in and shows them as chat rows; a
 * message the user sends reaches the ticket and comes back as the user's own row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SupportChatTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theChatShowsTheTicketAndSendsAMessage() {
        io { koin.get<LazyClients>().createTicket("general-carriages", "registration", null, "My route is not shown", null, null) }
        val ticketId = io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single().id

        val chat = koin.get<SupportChatViewModel> { parametersOf(SupportChatScreen(ticketId)) }
        chat.refresh()

        awaitUntil { chat.state.value.events.any { it is FirstCreatedEvent } }
        val first = chat.state.value.events.filterIsInstance<FirstCreatedEvent>().single()
        assertEquals("My route is not shown", first.message)
        // the ticket itself comes with the list's fetch
        awaitUntil { chat.state.value.tickedID == ticketId }

        chat.sendEvent(SendMessage("It is still not shown"))

        awaitUntil { chat.state.value.events.any { it is CourierEvent } }
        val sent = chat.state.value.events.filterIsInstance<CourierEvent>().single()
        assertEquals("It is still not shown", sent.message)
        assertEquals(LoadState.SUCCESS, sent.eventLoadingState)
        assertEquals(listOf("My route is not shown", "It is still not shown"), P06HelpDeskEndpoints.last().ticket(ticketId).messages)
        // the send button is free again once the comment's request has finished
        awaitUntil { chat.state.value.isSendMessageButtonEnable }

        // a long press opens the message's context menu; its copy puts the text on the clipboard
        chat.sendEvent(ShowContextBS(sent.eventID, "", sent.message, 0))
        awaitUntil { chat.state.value.contextMenuViewState?.eventId == sent.eventID }
        chat.sendEvent(ClickContextMenuCopyMessage(sent.message))
        awaitUntil { chat.state.value.contextMenuViewState == null }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("It is still not shown", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    // Like awaitUntil, but lets the main thread's clock run a second each round (the chat waits five
    // seconds before it deletes, and polls the help desk every five seconds).
    private fun awaitWithClock(done: () -> Boolean) =
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done() }

    @Test
    fun aDeletedMessageShowsAsDeleted() {
        io { koin.get<LazyClients>().createTicket("general-carriages", "registration", null, "My route is not shown", null, null) }
        val ticketId = io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single().id
        val chat = koin.get<SupportChatViewModel> { parametersOf(SupportChatScreen(ticketId)) }
        chat.refresh()
        chat.sendEvent(SendMessage("The route of the 5th"))
        awaitUntil { chat.state.value.events.any { it is CourierEvent } }
        val sent = chat.state.value.events.filterIsInstance<CourierEvent>().single()

        // the message's context menu, then its delete (what the menu's delete item sends)
        chat.sendEvent(ShowContextBS(sent.eventID, "", sent.message, 0))
        awaitUntil { chat.state.value.contextMenuViewState?.eventId == sent.eventID }
        chat.sendEvent(ClickDeleteEvent(sent.eventID))

        // the menu closes; the help desk deletes the comment and the next poll turns its row into a deleted one
        awaitWithClock { chat.state.value.events.any { it is DeletedEventCourier } }
        assertEquals(null, chat.state.value.contextMenuViewState)
        assertEquals(0, chat.state.value.events.count { it is CourierEvent })
        assertEquals("1", P06HelpDeskEndpoints.last().ticket(ticketId).deletions.single()[1])
    }

    @Test
    fun aDeletedFileIsMatchedByItsPath() {
        val file = AttachmentRequest("route.png", "image/png", java.util.Base64.getEncoder().encodeToString(ByteArray(1536)))
        io { koin.get<LazyClients>().createTicket("general-carriages", "registration", null, "My route is not shown", file, null) }
        val ticketId = io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single().id
        val chat = koin.get<SupportChatViewModel> { parametersOf(SupportChatScreen(ticketId)) }
        chat.refresh()
        awaitUntil { chat.state.value.events.any { it is CourierFileAttachmentEvent } }
        val attached = chat.state.value.events.filterIsInstance<CourierFileAttachmentEvent>().single()
        assertEquals("2", attached.fileSize)

        // an attachment's menu deletes the file by its path
        chat.sendEvent(ClickDeleteFileAttachment(attached.filePath))

        awaitWithClock { chat.state.value.events.none { it is CourierFileAttachmentEvent } }
        assertEquals(1, chat.state.value.events.count { it is DeletedEventCourier })
        assertEquals(attached.filePath, P06HelpDeskEndpoints.last().ticket(ticketId).deletions.single()[1])
    }

    @Test
    fun aChatOfAnUnknownTicketShowsNoRowsAndKeepsTheFailure() {
        val chat = koin.get<SupportChatViewModel> { parametersOf(SupportChatScreen(404L)) }
        chat.refresh()

        // the events fetch fails (the help desk knows no such ticket): the loader goes, no row shows
        awaitUntil { StateCache.getState(RequestType.HELP_DESK_FETCH_EVENT) is ErrorInfo }
        awaitUntil { !chat.state.value.isLoading }
        assertEquals(emptyList<Any>(), chat.state.value.events)
    }

    @OptIn(DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test
    fun anEditedMessageKeepsItsRowWithTheNewText() {
        io { koin.get<LazyClients>().createTicket("general-carriages", "registration", null, "My route is not shown", null, null) }
        val ticketId = io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single().id
        val chat = koin.get<SupportChatViewModel> { parametersOf(SupportChatScreen(ticketId)) }
        chat.refresh()
        chat.sendEvent(SendMessage("The route of the 5th"))
        awaitUntil { chat.state.value.events.any { it is CourierEvent } }
        val sent = chat.state.value.events.filterIsInstance<CourierEvent>().single()

        // the context menu's edit puts the message into the input in edit mode
        val edit = GlobalScope.async(Dispatchers.Unconfined) { chat.events.first() }
        chat.sendEvent(ClickEditEvent(sent.message, sent.eventID))
        awaitUntil { edit.isCompleted }
        assertEquals(SetCopyTextAction("The route of the 5th", sent.eventID), edit.getCompleted())

        chat.sendEvent(SendEditMessage("The route of the 6th", sent.eventID))

        // the help desk's edit event rewrites the message's own row; no row is added
        awaitUntil { chat.state.value.events.filterIsInstance<CourierEvent>().single().message == "The route of the 6th" }
        assertEquals(sent.eventID, chat.state.value.events.filterIsInstance<CourierEvent>().single().eventID)
        assertEquals(0, chat.state.value.events.count { it is SupportEvent })
    }
}
