package app.helpdesk

import api.helpdesk.serializers.SupportTicketItem
import api.helpdesk.serializers.SupportTicketType
import app.auth4.LazyClients
import app.auth4.createTicket
import app.auth4.fetchTicketsPaged
import app.launchmode.Navigator
import app.model.PickedFile
import app.navigation3.CreateTicketScreen
import app.navigation3.SupportTicketsScreen
import app.profile2.AppMessageViewModel
import app.quatalio.flow.CreateTicketOrigin
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import app.chat.LookupStringResource
import app.veltavel.RemoteActionRunner

/**
 * Create a support ticket: the form (opened from the tickets list) sends the ticket to the
 * help-desk stand-in and replaces itself with the tickets list, which then holds the ticket. The
 * view model, the navigator and the help-desk client come from the program's Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class CreateTicketTest {
    @get:Rule
    val program = ProgramRule()

    /**
     * This is a getter, not a stored value, so each use asks for the global Koin context as it is
     * at that moment, not as it was when the test instance was built.
     */
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    /**
     * One route value serves three purposes: it is the navigation target, the view model's Koin
     * parameter and the expected top of the back stack in the checks below.
     */
    private val route = CreateTicketScreen(CreateTicketOrigin)

    /**
     * The form is built only after its route is on top of the back stack. onStart runs under
     * runBlocking, so it has returned before the first event is sent. Tests that need the
     * categories still wait on isLoadingScreen separately.
     */
    private fun openForm(): CreateTicketViewModel {
        navigator.navigate(route)
        awaitUntil { navigator.backStack.last() == route }
        val form = koin.get<CreateTicketViewModel> { parametersOf(route) }
        runBlocking { form.onStart() }
        return form
    }

    /** The tickets list as the tickets screen loads it. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun ticketsList(): List<SupportTicketItem> {
        // The fetch runs on the IO dispatcher, and the test polls isCompleted instead of blocking
        // on it. getCompleted then returns the page, or rethrows the exception if the fetch
        // failed.
        val page = GlobalScope.async(Dispatchers.IO) { koin.get<LazyClients>().fetchTicketsPaged(0) }
        awaitUntil { page.isCompleted }
        return page.getCompleted()!!.tickets
    }

    @Test
    fun aSentTicketOpensTheTicketsListThatShowsIt() {
        val form = openForm()
        // Here the slugs are passed directly and the third argument is null. The ticket read back
        // below shows the slug general-carriages stored as the GENERAL_CARRIAGES category.
        form.sendEvent(SendTicketSupport("general-carriages", "registration", null, "My route is not shown"))

        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE }
        // single() also proves that the send created exactly one ticket.
        val ticket = ticketsList().single()
        assertEquals(SupportTicketType.GENERAL_CARRIAGES, ticket.category)
        assertEquals("registration", ticket.subcategory)
        assertEquals("My route is not shown", ticket.firstMessage)
    }

    @Test
    fun theFormOffersTheHelpDesksCategoriesAndSendsThePickedOnes() {
        val form = openForm()
        awaitUntil { !form.state.value.isLoadingScreen }
        assertEquals(listOf("General carriages", "E-locks"), form.state.value.categoriesNames.map { it.name })

        // a category picked by its name offers its subcategories, a subcategory its themes
        form.sendEvent(CategorySelected("General carriages"))
        awaitUntil { form.state.value.subcategories.isNotEmpty() }
        form.sendEvent(SubcategorySelected(form.state.value.subcategories.single { it.name == "Route" }))
        awaitUntil { form.state.value.themes.isNotEmpty() }
        assertEquals(listOf("No route", "Wrong address"), form.state.value.themes.map { it.name })
        // Every slug argument is null here, so the category and subcategory the ticket carries
        // must come from the picks made in the form. The subcategory route checked below bears
        // this out.
        form.sendEvent(SendTicketSupport(null, null, null, "No route for today"))

        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE }
        val ticket = ticketsList().single()
        assertEquals(SupportTicketType.GENERAL_CARRIAGES, ticket.category)
        assertEquals("route", ticket.subcategory)
        // the tickets list and the chat name the ticket's category and subcategory as the help desk does
        val store = koin.get<RemoteActionRunner>()
        // With index 0 the lookup gives the category's display name, and with index 1 the
        // subcategory's. Both are read through the runner on the io helper.
        assertEquals("General carriages", io { store.readSession(LookupStringResource(0, ticket)) })
        assertEquals("Route", io { store.readSession(LookupStringResource(1, ticket)) })
    }

    @Test
    fun anOpenTicketOfThePickedKindForbidsANewOne() {
        // A general-carriages/registration ticket is created straight through the client before
        // the form opens, so the form finds an open ticket of that same kind.
        io { koin.get<LazyClients>().createTicket("general-carriages", "registration", null, "My route is not shown", null, null) }
        val form = openForm()
        awaitUntil { !form.state.value.isLoadingScreen }
        form.sendEvent(CategorySelected("General carriages"))
        awaitUntil { form.state.value.subcategories.isNotEmpty() }

        // the same kind as the open ticket: the help desk refuses, the dialog shows
        form.sendEvent(SubcategorySelected(form.state.value.subcategories.single { it.slug == "registration" }))
        // Picking the subcategory is enough to run the check. The dialog appears without any send.
        awaitUntil { form.state.value.isForbiddenCreateTicketDialogState }
        assertFalse(form.state.value.isCreationChekValid)
        form.sendEvent(DismissForbiddenDialog)
        awaitUntil { !form.state.value.isForbiddenCreateTicketDialogState }

        // another subcategory is allowed
        form.sendEvent(SubcategorySelected(form.state.value.subcategories.single { it.slug == "route" }))
        // Picking another subcategory runs the check again and makes it valid. The form stays on
        // top because nothing was sent.
        awaitUntil { form.state.value.isCreationChekValid }
        assertEquals(route, navigator.backStack.last())
    }

    @Test
    fun aFileOverTenMegabytesShowsAnErrorAndSendsNothing() {
        val messages = koin.get<AppMessageViewModel>()
        val form = openForm()
        // The file is 10 × 1024 × 1024 + 1024 = 10,486,784 bytes, which is 1 KiB over ten
        // megabytes.
        val scan = PickedFile(ByteArray(10 * 1024 * 1024 + 1024), "scan.pdf", "application/pdf")
        form.sendEvent(FileSelected(scan))
        awaitUntil { form.state.value.pickedFile == scan }

        form.sendEvent(SendTicketSupport("general-carriages", "registration", null, "See the scan"))

        awaitUntil { messages.state.value.snackBars.any { it.id == "server_error_bottom_sheet" } }
        assertFalse(program.backend.requests.any { it.endsWith("/create-ticket") })
        assertEquals(route, navigator.backStack.last())
        // The oversized file is still held after the refusal, so it has to be cleared before the
        // same ticket can go out.
        assertEquals(scan, form.state.value.pickedFile)
        // Without the file the same ticket goes out: it is the only one the list holds.
        form.sendEvent(ClearFile)
        awaitUntil { form.state.value.pickedFile == null }
        form.sendEvent(SendTicketSupport("general-carriages", "registration", null, "See the scan"))
        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE }
        // Since the list holds only this message, the refused send left no ticket behind.
        assertEquals(listOf("See the scan"), ticketsList().map { it.firstMessage })
    }
}
