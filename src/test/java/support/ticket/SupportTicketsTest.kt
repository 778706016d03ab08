package support.ticket

import app.auth4.LazyClients
import app.auth4.createTicket
import app.auth4.fetchTicketsPaged
import app.launchmode.Navigator
import app.navigation3.CreateTicketScreen
import app.veltavel.RemoteActionRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.HelpDeskEndpoints

/**
 * The support tickets list: the view model (made by the program's Koin modules) loads the user's
 * tickets from the help-desk stand-in, marks a finished unrated one as waiting for a rating, keeps
 * each ticket's note in the help-desk store and lets no new ticket be created while one waits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SupportTicketsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private fun ticket(message: String): Long {
        io { koin.get<LazyClients>().createTicket("general-carriages", "registration", null, message, null, null) }
        return io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.first { it.firstMessage == message }.id
    }

    private fun openList(): SupportScreenViewModel {
        val screen = koin.get<SupportScreenViewModel>()
        screen.refresh()
        awaitUntil { !screen.state.value.isLoading }
        return screen
    }

    @Test
    fun theListShowsTheTicketsAndWhichWaitsForARating() {
        val done = ticket("My route is not shown")
        val open = ticket("The scanner does not start")
        HelpDeskEndpoints.last().ticket(done).status = "DONE"

        val screen = openList()

        val items = screen.state.value.tickets
        assertEquals(listOf(done, open), items.map { it.supportTicketItem.id })
        assertEquals(listOf(true, false), items.map { it.isNeedRate })
        // each ticket is named by its category, as the help desk's categories name it
        awaitUntil { screen.state.value.tickets.all { it.ticketCategory == "General carriages" } }
        // each ticket's note (its last message) is kept in the help-desk store
        val runner = koin.get<RemoteActionRunner>()
        awaitUntil { io { runner.readSession(GetTicketsNotes) }?.size == 2 }
        assertEquals("My route is not shown", io { runner.readSession(GetTicketsNotes) }!![done])

        screen.sendEvent(FilterSelected(TicketStatusFilter.DONE))
        awaitUntil { screen.state.value.ticketStatusFilter == TicketStatusFilter.DONE }
        assertEquals(listOf(done), screen.state.value.tickets.map { it.supportTicketItem.id })

        // a new ticket waits until the done one is rated
        screen.sendEvent(CreateTicketClick)
        screen.sendEvent(FilterSelected(TicketStatusFilter.ALL))
        awaitUntil { screen.state.value.ticketStatusFilter == TicketStatusFilter.ALL }
        assertFalse(koin.get<Navigator>().backStack.last() is CreateTicketScreen)
    }

    @Test
    fun aFilterThatMatchesNothingThenAllShowsTheTicketsAgain() {
        val open = ticket("The scanner does not start")
        val screen = openList()

        screen.sendEvent(FilterSelected(TicketStatusFilter.DONE))
        awaitUntil { screen.state.value.ticketStatusFilter == TicketStatusFilter.DONE }
        assertTrue(screen.state.value.tickets.isEmpty())

        screen.sendEvent(FilterSelected(TicketStatusFilter.ALL))
        awaitUntil { screen.state.value.ticketStatusFilter == TicketStatusFilter.ALL }
        assertEquals(listOf(open), screen.state.value.tickets.map { it.supportTicketItem.id })
    }

    @Test
    fun withNothingToRateANewTicketOpens() {
        ticket("The scanner does not start")
        val screen = openList()
        assertFalse(screen.state.value.tickets.single().isNeedRate)

        screen.sendEvent(CreateTicketClick)

        awaitUntil { koin.get<Navigator>().backStack.last() is CreateTicketScreen }
        assertTrue(koin.get<Navigator>().backStack.last() is CreateTicketScreen)
    }
}
