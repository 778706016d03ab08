/*
 * Tests the support ticket rating screen against the help-desk endpoints. Each test first creates
 * one ticket through the program's help-desk client and sets its status directly on the backend
 * record. It then re-fetches the ticket, so the item it uses matches what the tickets list
 * returns. Next it navigates to the rating route and drives the view model built for that route
 * with events. Outcomes are checked on the navigator's back stack, on the backend's stored ticket
 * and recorded request paths, and on a fresh ticket fetch.
 */
package app.pagerefresh

import api.helpdesk.serializers.SupportTicketItem
import api.helpdesk.serializers.TicketStatus
import app.auth4.LazyClients
import app.auth4.createTicket
import app.auth4.fetchTicketsPaged
import app.launchmode.Navigator
import app.navigation3.SupportRatingScreen
import app.navigation3.SupportTicketsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Rate a support ticket: the rating screen (opened from the tickets list for a done ticket) sends
 * the stars and the comment to the help-desk stand-in, which completes the ticket, and replaces
 * itself with the tickets list. The view model, the navigator and the help-desk client come from
 * the program's Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class RateSupportTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /** A ticket the user opened and support then set to [status], as the tickets list shows it. */
    private fun doneTicket(status: String = "DONE"): SupportTicketItem {
        io { koin.get<LazyClients>().createTicket("general-carriages", "registration", null, "My route is not shown", null, null) }
        // single() requires that the freshly started program holds exactly one ticket; the !!
        // fails the test if the fetch returns null.
        val id = io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single().id
        // Changes the status on the backend's record only; the item fetched above still holds the
        // old status.
        HelpDeskEndpoints.last().ticket(id).status = status
        // Re-fetches so the returned item carries the new status, e.g. DONE or COMPLETED.
        return io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single()
    }

    private fun openRating(ticket: SupportTicketItem): RateSupportViewModel {
        val route = SupportRatingScreen(ticket)
        // Navigates first, so the route is on the back stack before the view model for the same
        // route is obtained.
        navigator.navigate(route)
        awaitUntil { navigator.backStack.last() == route }
        val screen = koin.get<RateSupportViewModel> { parametersOf(route) }
        // Events are sent only after the state holds the ticket, so they do not act on a state
        // without it.
        awaitUntil { screen.state.value.supportTicketItem == ticket }
        return screen
    }

    @Test
    fun aRatedDoneTicketIsCompletedAndTheTicketsListShowsItRated() {
        val ticket = doneTicket()
        // The DONE status separates this case from the COMPLETED one below.
        assertEquals(TicketStatus.DONE, ticket.status)
        val screen = openRating(ticket)

        screen.sendEvent(OnClickStars(2))
        awaitUntil { screen.state.value.rating == 2 }
        // Two stars give the minimum-rating text.
        assertEquals(SupportRatingTexts.MinRating, screen.state.value.ratingText)
        screen.sendEvent(OnCommentChanged("The route came back after a day"))
        awaitUntil { screen.state.value.comment == "The route came back after a day" }
        screen.sendEvent(OnClickToSendRating(2))

        // After sending, the tickets list replaces the rating screen at the top of the stack.
        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE }
        val rated = HelpDeskEndpoints.last().ticket(ticket.id)
        assertEquals(2, rated.rating)
        assertEquals("The route came back after a day", rated.ratingComment)
        val listed = io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single()
        // Rating a DONE ticket moves it to COMPLETED, which the re-fetched list item shows.
        assertEquals(TicketStatus.COMPLETED, listed.status)
        assertTrue(listed.isRated)
    }

    @Test
    fun aCompletedTicketIsRatedWithoutConfirmingItAgain() {
        // This ticket starts as COMPLETED rather than DONE.
        val ticket = doneTicket("COMPLETED")
        val screen = openRating(ticket)

        screen.sendEvent(OnClickStars(4))
        awaitUntil { screen.state.value.rating == 4 }
        screen.sendEvent(OnClickToSendRating(4))

        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE }
        // The backend records request paths, so the checks can tell that only the rating call was
        // made and the done confirmation was not.
        assertTrue(program.backend.requests.any { it.endsWith("/rate-ticket") })
        assertFalse(program.backend.requests.any { it.endsWith("/confirm-ticket-done") })
        assertEquals(4, HelpDeskEndpoints.last().ticket(ticket.id).rating)
    }

    @Test
    fun sendingWithoutStarsSendsNothing() {
        val ticket = doneTicket()
        val screen = openRating(ticket)

        // Sends the view model's default rating, meaning no stars were chosen.
        screen.sendEvent(OnClickToSendRating(RateSupportViewModel.DEFAULT_VALUE))
        screen.sendEvent(OnCommentChanged("no stars"))
        // Waiting for a comment sent after the send gives that send time to be handled before the
        // checks.
        awaitUntil { screen.state.value.comment == "no stars" }

        // Neither help-desk call was made, the rating screen is still on top, and the stored
        // ticket is not rated.
        assertFalse(program.backend.requests.any { it.endsWith("/confirm-ticket-done") || it.endsWith("/rate-ticket") })
        assertEquals(SupportRatingScreen(ticket), navigator.backStack.last())
        assertFalse(HelpDeskEndpoints.last().ticket(ticket.id).rated)
    }
}
