package app.chat

import app.auth4.LazyClients
import app.auth4.createTicket
import app.auth4.fetchTicketsPaged
import app.common.state.ErrorInfo
import app.common.state.StateCache
import app.navigation3.SupportChatScreen
import app.request3.RequestType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.HelpDeskEndpoints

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
        assertEquals(listOf("My route is not shown", "It is still not shown"), HelpDeskEndpoints.last().ticket(ticketId).messages)
        // the send button is free again once the comment's request has finished
        awaitUntil { chat.state.value.isSendMessageButtonEnable }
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
}
