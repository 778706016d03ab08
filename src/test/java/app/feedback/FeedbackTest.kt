/*
 * Four tests use the Navigator from Koin. Two open the form through flow effects handled by the
 * navigator and work the real window. The other two navigate to a route, build FeedbackViewModel
 * from Koin with that route as a parameter, call onStart themselves and then send events. Guest
 * tickets are checked on the last FeedbackEndpoints instance; the signed-in ticket is read back
 * through LazyClients' paged ticket fetch.
 */
package app.feedback

import api.helpdesk.serializers.SupportTicketType
import app.auth4.LazyClients
import app.auth4.fetchTicketsPaged
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.PickedFile
import app.navigation3.AuthScreen
import app.navigation3.FeedbackScreen
import app.ui7.shownTexts
import app.ui7.click
import app.ui7.enabled
import app.ui7.startProgram
import app.ui7.type
import app.welnovan.Feedback
import app.welnovan.Faq
import app.strings.FaqStrings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import server.FeedbackEndpoints

/**
 * The support form (FeedbackScreen): a guest's form, opened by the flow step the log-in code
 * screen's Contact support sends, sends the typed contact details and message to the feedback
 * service's stand-in and closes; a signed-in user's form picks a theme among the help desk's
 * categories and files the ticket there. The view model comes from the program's Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FeedbackTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    /**
     * A getter for the same reason as koin: it resolves the navigator of the running test's
     * container.
     */
    private val navigator get() = koin.get<Navigator>()

    @Test
    fun aGuestsFormOpensFromTheLogInAndSendsTheContactDetailsAndMessage() {
        val window = startProgram()
        // The false flag marks a guest's form, the same flag FeedbackScreen(false) carries in the
        // next test.
        navigator.handleEffect(Feedback(false))
        awaitUntil { Translations.translate(FeedbackTexts.Email) in shownTexts(window) }

        // Fields are found by their translated labels, so every value lands in the field named on
        // screen.
        type(window, Translations.translate(FeedbackTexts.Name), "Ivan")
        type(window, Translations.translate(FeedbackTexts.Phone), "9001234567")
        type(window, Translations.translate(FeedbackTexts.Email), "ivan@example.org")
        type(window, Translations.translate(FeedbackTexts.Message), "The code does not come")
        // Send stays off until the data processing rules are accepted.
        assertFalse(enabled(window, Translations.translate(FeedbackTexts.Send)))
        click(window, Translations.translate(FeedbackTexts.Rules))
        awaitUntil { enabled(window, Translations.translate(FeedbackTexts.Send)) }
        click(window, Translations.translate(FeedbackTexts.Send))

        val service = FeedbackEndpoints.last()
        awaitUntil { service.tickets().isNotEmpty() }
        val ticket = service.tickets().single()
        // The four typed values must reach the ticket unchanged and each in its own field.
        assertEquals(listOf("Ivan", "9001234567", "ivan@example.org", "The code does not come"), listOf(ticket.name, ticket.phone, ticket.email, ticket.message))
        // No file was picked, so the ticket carries no file name.
        assertNull(ticket.fileName)
        // Sent, the form closes back to the log-in.
        awaitUntil { navigator.backStack.last() == AuthScreen }
    }

    @Test
    fun theFaqsWriteToSupportOpensTheForm() {
        val window = startProgram()
        navigator.handleEffect(Faq(false))
        awaitUntil { Translations.translate(FaqStrings.WriteToSupport) in shownTexts(window) }
        click(window, Translations.translate(FaqStrings.WriteToSupport))
        // The FAQ opened with false leads to the guest's form, FeedbackScreen(false).
        awaitUntil { navigator.backStack.last() == FeedbackScreen(false) }
        awaitUntil { Translations.translate(FeedbackTexts.Email) in shownTexts(window) }
    }

    @Test
    fun aSignedInUsersTicketGoesToTheHelpDeskUnderTheChosenTheme() {
        val route = FeedbackScreen(true)
        navigator.navigate(route)
        awaitUntil { navigator.backStack.last() == route }
        // This instance is driven and checked only through its own state, not the shown window.
        val form = koin.get<FeedbackViewModel> { parametersOf(route) }
        // Wrapped in runBlocking, so the test goes on only once onStart has returned.
        runBlocking { form.onStart() }
        awaitUntil { form.state.value.themeList.isNotEmpty() }

        form.sendEvent(OnChangeTheme("Wrong address"))
        form.sendEvent(OnChangeMessage("The address of the office is wrong"))
        // Events are handled asynchronously; waiting for both fields to show keeps OnSubmit from
        // running on a form without a theme or message.
        awaitUntil { form.state.value.theme == "Wrong address" && form.state.value.message.isNotEmpty() }
        form.sendEvent(OnSubmit)

        awaitUntil { navigator.backStack.last() != route }
        // Page 0 of the help desk's tickets; !! fails the test if the fetch returns null, and
        // single() fails it unless exactly one ticket was filed.
        val ticket = io { koin.get<LazyClients>().fetchTicketsPaged(0) }!!.tickets.single()
        // The theme "Wrong address" is filed under category GENERAL_CARRIAGES with subcategory
        // "route".
        assertEquals(SupportTicketType.GENERAL_CARRIAGES, ticket.category)
        assertEquals("route", ticket.subcategory)
        assertEquals("The address of the office is wrong", ticket.firstMessage)
    }

    @Test
    fun aFileOver10MbIsNotAttachedAndASmallerOneIsSentWithTheTicket() {
        val route = FeedbackScreen(false)
        navigator.navigate(route)
        val form = koin.get<FeedbackViewModel> { parametersOf(route) }
        runBlocking { form.onStart() }

        // 10241 × 1024 = 10,487,808 bytes, which is 2,048 bytes over 10 × 1024 × 1024 =
        // 10,485,760, so this file is just too large.
        form.setPickedFile(PickedFile(ByteArray(10241 * 1024), "scan.pdf", "application/pdf"))
        form.setPickedFile(PickedFile(ByteArray(2048) { it.toByte() }, "receipt.pdf", "application/pdf"))
        // A second oversized file after the small one must not replace it, so receipt.pdf is still
        // picked.
        form.setPickedFile(PickedFile(ByteArray(10241 * 1024), "video.pdf", "application/pdf"))
        awaitUntil { form.state.value.pickedFile?.name == "receipt.pdf" }

        form.sendEvent(OnChangeName("Ivan"))
        form.sendEvent(OnChangePhone("9001234567"))
        form.sendEvent(OnChangeEmail("ivan@example.org"))
        form.sendEvent(OnChangeMessage("The receipt"))
        awaitUntil { form.state.value.message == "The receipt" }
        form.sendEvent(OnSubmit)

        val service = FeedbackEndpoints.last()
        awaitUntil { service.tickets().isNotEmpty() }
        assertEquals("receipt.pdf", service.tickets().single().fileName)
        // The sent size is the 2048 bytes of receipt.pdf, not either oversized file.
        assertEquals(2048, service.tickets().single().fileSize)
        // The route must be gone from the whole back stack, not just from the top.
        awaitUntil { navigator.backStack.none { it == route } }
    }
}
