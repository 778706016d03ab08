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
import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.label.ActionType
import app.label.OfferStringKey
import app.label.TripButton
import app.ticket.request.AttachmentRequest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        HelpDeskEndpoints.last().ticket(ticketId).status = "DONE"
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
    fun aStatusFilterNarrowsTheTickets() {
        val (window, doneId) = startWithTicket()
        HelpDeskEndpoints.last().ticket(doneId).status = "DONE"
        io { GlobalContext.get().get<LazyClients>().createTicket("general-carriages", "registration", null, "The app closes", null, null) }
        navigator.navigate(SupportTicketsScreen.INSTANCE)
        awaitUntil { shownTexts(window).containsAll(listOf("My route is not shown", "The app closes")) }
        click(window, "DONE")
        awaitUntil { "\u2713 DONE" in shownTexts(window) && "The app closes" !in shownTexts(window) }
        assertTrue("My route is not shown" in shownTexts(window))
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
        clickOnDialog(myTickets)
        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE && "My route is not shown" in shownTexts(window) }
        assertFalse(navigator.backStack.any { it is CreateTicketScreen })
    }

    /** Lets the main thread's clock run a second each round (the chat deletes five seconds after the tap and polls every five). */
    private fun awaitWithClock(done: () -> Boolean) = awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done() }

    @Test
    fun aMessagesMenuCopiesEditsAndDeletesIt() {
        val (window, ticketId) = startWithTicket()
        navigator.navigate(SupportChatScreen(ticketId))
        awaitUntil { "My route is not shown" in shownTexts(window) }
        type(window, Translations.translate(SupportLabels.Message), "The route of the 5th")
        click(window, Translations.translate(SupportLabels.Send))
        awaitUntil { "The route of the 5th" in shownTexts(window) }

        // the menu opens once the ticket, open, has come
        awaitUntil { longClick(window, "The route of the 5th"); Translations.translate(ActionType.Copy) in shownTexts(window) }
        click(window, Translations.translate(ActionType.Copy))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        awaitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "The route of the 5th" }

        // Edit puts the message into the field; Send then changes it on the help desk
        longClick(window, "The route of the 5th")
        awaitUntil { Translations.translate(OfferStringKey.Edit) in shownTexts(window) }
        click(window, Translations.translate(OfferStringKey.Edit))
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "The route of the 5th" } }
        semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The route of the 6th"))
        click(window, Translations.translate(SupportLabels.Send))
        awaitUntil { "The route of the 6th" in shownTexts(window) }
        assertFalse("The route of the 5th" in shownTexts(window))

        longClick(window, "The route of the 6th")
        awaitUntil { Translations.translate(TripButton.Delete) in shownTexts(window) }
        click(window, Translations.translate(TripButton.Delete))
        awaitWithClock { Translations.translate(SupportLabels.Deleted) in shownTexts(window) }
        assertFalse("The route of the 6th" in shownTexts(window))
    }

    @Test
    fun aFilesMenuDeletesTheFileByItsPath() {
        val window = startProgram()
        val clients = GlobalContext.get().get<LazyClients>()
        val file = AttachmentRequest("route.png", "image/png", java.util.Base64.getEncoder().encodeToString(ByteArray(1536)))
        io { clients.createTicket("general-carriages", "registration", null, "My route is not shown", file, null) }
        val ticketId = io { clients.fetchTicketsPaged(0) }!!.tickets.single().id
        navigator.navigate(SupportChatScreen(ticketId))
        awaitUntil { "route.png" in shownTexts(window) }

        // a file's menu has Delete only
        awaitUntil { longClick(window, "route.png"); Translations.translate(TripButton.Delete) in shownTexts(window) }
        assertFalse(Translations.translate(ActionType.Copy) in shownTexts(window))
        click(window, Translations.translate(TripButton.Delete))
        awaitWithClock { "route.png" !in shownTexts(window) }
        assertEquals("attachment", HelpDeskEndpoints.last().ticket(ticketId).deletions.single()[0])
    }
}
