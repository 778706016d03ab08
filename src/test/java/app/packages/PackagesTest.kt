package app.packages

import app.caldarel.PackageDetailsScreen
import app.caldarel.PackagesScreen
import app.cart.model.LoadOperation
import app.core.coroutines.BaseViewModel
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.dialog.state.ClickPositive
import app.launchmode.Navigator
import app.photo3.OnClickItem
import app.navigation3.CreateTicketScreen
import app.navigation3.SupportTicketsScreen
import app.quatalio.flow.CourierTaskWarehouseCategory
import app.repository.StoreRepository
import app.texts.ActionKind
import app.ui.effect.ShowBottomSheet
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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
import server.VehicleAndCourierEndpoints

/**
 * The courier opens the packages of a warehouse point to load: the backend's packages of that
 * action show, a tap opens the package's details, and a package reported absent through the
 * problems sheet reaches the stand-in, shows absent and opens a support ticket about the point.
 * The view model comes from the program's Koin modules, the requests go through the program's
 * HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PackagesTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
    }

    @After
    fun stopCollecting() = collector.cancel()

    @Test
    fun thePointsPackagesShowAndAnAbsentOneIsReported() {
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-9", "RP-1")
        backend.setPointType("S-9", "RP-1", "WB_OFFICE")
        backend.addPackage("S-9", "RP-1", "PK-1", "LOAD", "Sofa")
        backend.addPackage("S-9", "RP-1", "PK-2", "LOAD", "Chair")
        backend.addPackage("S-9", "RP-1", "PK-3", "UNLOAD", "Lamp")
        // The store knows only the shipment; the screen loads it from the backend.
        io { koin.get<StoreRepository>().getDatabase().transform { CourierTaskData(id = "S-9", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        val vm = koin.get<PackagesViewModel> { parametersOf(PackagesScreen("RP-1", LoadOperation.LOAD, true)) }
        vm.refresh()
        awaitUntil { vm.state.value.items.size == 2 }
        // Only the packages to load at the point.
        assertEquals(listOf("Sofa", "Chair"), vm.state.value.items.map { it.name })
        assertTrue(vm.state.value.isLoadingStep)

        // A tap opens the package's details.
        vm.sendEvent(OnClickItem(vm.state.value.items[0]))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() is PackageDetailsScreen }
        assertEquals(PackageDetailsScreen("RP-1", "PK-1", true, LoadOperation.LOAD, true), navigator.backStack.last())

        // The problems sheet of a warehouse point asks whether a package is absent; its button
        // lets the courier choose it, and continuing reports it.
        vm.sendEvent(UnloadingEvent)
        awaitUntil { sheets.any { it.id == "AbsentPackageBS" } }
        val sheet = sheets.first { it.id == "AbsentPackageBS" }
        CoroutineScope(Dispatchers.Main).launch { sheet.onIntent(ClickPositive("AbsentPackageBS")) }
        awaitUntil { vm.state.value.isAbsentSelectionMode }
        vm.sendEvent(OnClickItem(vm.state.value.items[1]))
        awaitUntil { vm.state.value.selectedAbsentPackageId == "PK-2" }
        vm.sendEvent(ContinueAction)
        awaitUntil { vm.state.value.items.any { it.isAbsent } }
        assertEquals(listOf("PK-2"), backend.absences("S-9"))
        assertEquals(listOf(false, true), vm.state.value.items.map { it.isAbsent })
        assertTrue(!vm.state.value.isAbsentSelectionMode && !vm.state.value.isAbsentSubmitLoading)
        // Then a support ticket about the warehouse opens.
        awaitUntil { navigator.backStack.lastOrNull() is CreateTicketScreen }
        val category = (navigator.backStack.last() as CreateTicketScreen).sourceScreen as CourierTaskWarehouseCategory
        assertEquals("S-9", category.taskID)
    }

    @Test
    fun atACustomersPointTheProblemsSheetOffersOnlySupport() {
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-10", "RP-2")
        backend.addPackage("S-10", "RP-2", "PK-5", "UNLOAD", "Kettle")
        io { koin.get<StoreRepository>().getDatabase().transform { CourierTaskData(id = "S-10", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        val vm = koin.get<PackagesViewModel> { parametersOf(PackagesScreen("RP-2", LoadOperation.UNLOAD, true)) }
        vm.refresh()
        awaitUntil { vm.state.value.items.size == 1 }

        // Continuing with no package chosen sends nothing.
        vm.sendEvent(ContinueAction)
        // A customer's package cannot be marked absent here: the sheet only offers support.
        vm.sendEvent(UnloadingEvent)
        awaitUntil { sheets.any { it.id == "AbsentPackageBS" } }
        val sheet = sheets.first { it.id == "AbsentPackageBS" }
        assertEquals(ActionKind.SomethingWentWrong, (sheet.viewState as app.dialog.state.WBBottomSheetViewState).title)
        CoroutineScope(Dispatchers.Main).launch { sheet.onIntent(ClickPositive("AbsentPackageBS")) }
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == SupportTicketsScreen.INSTANCE }
        assertTrue(!vm.state.value.isAbsentSelectionMode)
        assertTrue(backend.absences("S-10").isEmpty())
    }
}
