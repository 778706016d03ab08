/*
 * Drives a staff driver's commercial request screen through the program's window under
 * Robolectric. The helper seeds a location and an open trip 57, then waits until the page cache
 * reports that trip. Only then does it navigate to the task details and press Start, and it
 * returns once the commercial request screen for that task and trip tops the back stack. Each test
 * then matches the window's texts against translated templates. The first fills them with the
 * values seeded in TaskEndpoints; the second expects the load-failure text for a request id that
 * was never seeded.
 */
package app.operations

import app.address.model.UserInfo
import app.icons3.Flows
import app.label.ActionType2
import app.label.ReserveTexts
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.RouteType
import app.model.TaskDetail
import app.model.TaskOffice
import app.navigation3.CommercialRequestScreen
import app.navigation3.TaskStaffDetailScreen
import app.pages.PageCache
import app.transport2.RequestType
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.LocationRepository
import app.violations.ScopedTaskHost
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
import server.StartupEndpoints
import server.TaskEndpoints

/**
 * A staff driver's commercial transport request: Start on the task's details (the view model from the
 * program's Koin modules, in the program's window) opens the commercial request of the task and the
 * driver's waybill, which shows what the transport-requests stand-in holds of it; Back returns to the
 * details. A request the backend does not hold shows that the data could not be loaded, with its message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class CommercialRequestTest {
    /**
     * JUnit 4 reads rules from public fields or methods, so the annotation is put on the Kotlin
     * property's getter.
     */
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter, not a stored value, so the container is looked up only while a test runs, after
     * the rule has been applied, rather than when the test instance is built.
     */
    private val koin get() = GlobalContext.get()

    /** The staff driver's details of the commercial task [taskId], the driver's waybill 57 loaded: the window. */
    private fun openDetails(taskId: Long): android.view.View {
        val window = startProgram()
        io {
            koin.get<LocationRepository>().saveLocation(
                7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L),
            )
            // Trip 57 is the id the page cache must report below and the one the commercial
            // request screen is expected to carry.
            StartupEndpoints.last().setTrip(57L, "OPENED")
            Flows.handleWaybillResult(koin.get(), koin.get<ScopedTaskHost>(), koin.get(), null) { }
        }
        // The safe call keeps waiting while no page info is stored yet; waiting here ensures trip
        // 57 is loaded before the details screen is opened.
        awaitUntil { io { koin.get<PageCache>().getPageInfo() }?.tripId == 57L }
        val task = TaskDetail(
            taskId, "Moscow - Tula", 0L, TaskOffice(12L, "WB", "Moscow", "Lenina 5", 55.7, 37.6),
            listOf(TaskOffice(32L, "Tula 1", "Tula", "Lenina 9", 54.2, 37.6)), 82, 180, null, RequestType.COMMERCIAL, false,
        )
        koin.get<Navigator>().navigate(TaskStaffDetailScreen(task, RouteType.TRANSPORT_REQUEST))
        // Waits until Start is shown so the click is made only once the label is in the window.
        awaitUntil { Translations.translate(ReserveTexts.Start) in shownTexts(window) }
        click(window, Translations.translate(ReserveTexts.Start))
        // The expected screen pairs the given task id with the seeded trip, e.g. openDetails(904L)
        // waits for CommercialRequestScreen(904, 57).
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == CommercialRequestScreen(taskId, 57L) }
        return window
    }

    @Test
    fun startOpensTheCommercialRequestWithWhatTheBackendHolds() {
        // Seeds request 904 on trip 57; the supplier, cargo owner, price, distance, plates, phone,
        // comment and document count reappear below, formatted into their templates.
        TaskEndpoints.last().addCommercialRequest(904L, 57L, "Trade LLC", 180, "A001AA", "B002BB", "Mebel Plus", 15000.0, "+79001112233", "Fragile", 2)
        val window = openDetails(904L)

        // Translates every text key once, so each template can be formatted with its seeded value.
        val texts = CommercialRequestTexts.entries.associateWith { Translations.translate(it) }
        awaitUntil {
            // containsAll ignores order and any other texts shown; "904 · 57" is the request and
            // trip ids, and the two plates are expected joined as "A001AA, B002BB".
            shownTexts(window).containsAll(listOf(
                Translations.translate(ActionType2.CommercialRequest), "904 · 57",
                texts.getValue(CommercialRequestTexts.Supplier).format("Trade LLC"),
                texts.getValue(CommercialRequestTexts.CargoOwner).format("Mebel Plus"),
                texts.getValue(CommercialRequestTexts.PriceClient).format(15000.0),
                texts.getValue(CommercialRequestTexts.Distance).format(180),
                texts.getValue(CommercialRequestTexts.Vehicle).format("A001AA, B002BB"),
                texts.getValue(CommercialRequestTexts.DriverPhone).format("+79001112233"),
                texts.getValue(CommercialRequestTexts.Comment).format("Fragile"),
                texts.getValue(CommercialRequestTexts.Documents).format(2),
            ))
        }

        click(window, texts.getValue(CommercialRequestTexts.Back))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is TaskStaffDetailScreen }
    }

    @Test
    fun aRequestTheBackendDoesNotHoldShowsThatItCouldNotBeLoaded() {
        // No request 905 is seeded, so loading it must fail.
        val window = openDetails(905L)

        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(ActionType2.FailedToLoadData), "no commercial request 905")) }
        // Keeps the supplier template's fixed part before its placeholder; if the template has no
        // "%s", the whole text is kept.
        val supplier = Translations.translate(CommercialRequestTexts.Supplier).substringBefore("%s")
        // No shown text may begin with that prefix, so no supplier row appears once loading has
        // failed.
        check(shownTexts(window).none { it.startsWith(supplier) })
    }
}
