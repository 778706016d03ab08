package app.ui7

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.auth4.LazyClients
import app.auth4.createTicket
import app.auth4.fetchTicketsPaged
import app.launchmode.Navigator
import app.label.SupportLabels
import app.locale2.Translations
import app.navigation3.CreateTicketScreen
import app.navigation3.SupportChatScreen
import app.navigation3.SupportRatingScreen
import app.navigation3.SupportTicketsScreen
import app.quatalio.flow.CreateTicketOrigin
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P06HelpDeskEndpoints

/**
 * The support screens as the program shows them: from the start (splash, log-in route) the
 * navigator opens the chat route of a ticket the help-desk stand-in holds or the rating route of a
 * done ticket, and the host's entry shows the screen with the ticket's first message; from the
 * tickets, Create opens the form, whose choices and Send (its nodes' actions, as a tap runs them)
 * create the ticket the tickets then list; where an open ticket of the kind chosen forbids a new one,
 * the form's dialog sends to the tickets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, qualifiers = "w360dp-h740dp")
class SupportScreensTest {
    @get:Rule
    val program = ProgramRule()

    private val navigator get() = GlobalContext.get().get<Navigator>()

    /** Starts the program and opens a ticket with the help-desk stand-in; its id. */
    private fun startWithTicket(): Pair<View, Long> {
        val window = startProgram()
        val clients = GlobalContext.get().get<LazyClients>()
        io { clients.createTicket("general-carriages", "registration", null, "My route is not shown", null, null) }
        return window to io { clients.fetchTicketsPaged(0) }!!.tickets.single().id
    }

    @Test
    fun theChatRouteShowsTheTicketsMessage() {
        val (window, ticketId) = startWithTicket()
        navigator.navigate(SupportChatScreen(ticketId))
        awaitUntil { "My route is not shown" in shownTexts(window) }
    }

    @Test
    fun theRatingRouteShowsTheDoneTicket() {
        val (window, ticketId) = startWithTicket()
        P06HelpDeskEndpoints.last().ticket(ticketId).status = "DONE"
        val ticket = io { GlobalContext.get().get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single()
        navigator.navigate(SupportRatingScreen(ticket))
        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(SupportLabels.RateSupport), "My route is not shown")) }
    }

    @Test
    fun aTicketWrittenInTheFormIsListed() {
        val window = startProgram()
        navigator.navigate(SupportTicketsScreen.INSTANCE)
        val create = Translations.translate(SupportLabels.CreateTicket)
        awaitUntil { create in shownTexts(window) }

        click(window, create)
        awaitUntil { "General carriages" in shownTexts(window) }
        click(window, "General carriages")
        awaitUntil { "Registration" in shownTexts(window) }
        click(window, "Registration")
        awaitUntil { "\u2713 Registration" in shownTexts(window) }
        semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("My route is not shown"))
        click(window, Translations.translate(SupportLabels.Send))

        // the form replaces itself with the tickets, which list the new one
        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE && "My route is not shown" in shownTexts(window) }
    }

    @Test
    fun anOpenTicketOfTheKindChosenSendsToTheTickets() {
        val (window, _) = startWithTicket()
        navigator.navigate(CreateTicketScreen(CreateTicketOrigin))
        awaitUntil { "General carriages" in shownTexts(window) }
        click(window, "General carriages")
        awaitUntil { "Registration" in shownTexts(window) }
        click(window, "Registration")

        // the open ticket is of this kind: the dialog says so, and My requests opens the tickets in the form's place
        val myTickets = Translations.translate(SupportLabels.MyTickets)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { myTickets in shownTexts(it) } == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, myTickets)
        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE && "My route is not shown" in shownTexts(window) }
        assertFalse(navigator.backStack.any { it is CreateTicketScreen })
    }
}
