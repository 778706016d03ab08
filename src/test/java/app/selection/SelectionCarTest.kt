package app.selection

import android.os.Looper
import app.core.coroutines.BaseViewModel
import app.launchmode.Navigator
import app.navigation3.SelectionCarScreen
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.VehicleAndCourierEndpoints

/**
 * Vehicle pick for a waybill: the driver searches the fleet by number plate, picks the truck, goes
 * on to the trailer step and confirms the pair, which is posted to the screen that asked for it.
 * The view models come from the Koin container the program's Application starts; the search goes
 * through the program's HTTP client to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SelectionCarTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val key = "CreateWaybillScreenStateKey"
    /** What is posted to the waiting screen (other screens' messages share the channel). */
    private val results = CopyOnWriteArrayList<Pair<Any, String>>()
    private val listener = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun fleet() {
        VehicleAndCourierEndpoints.last().addVehicle(1, "A123BC77", "Tractor")
        VehicleAndCourierEndpoints.last().addVehicle(2, "B777OP99", "Van")
        VehicleAndCourierEndpoints.last().addVehicle(3, "AK5512 77", "Trailer")
        VehicleAndCourierEndpoints.last().addVehicle(4, "A999AA77", "Bus")
        listener.launch { BaseViewModel.screenStateChannel.collect { if (it.second == key) results.add(it) } }
    }

    @After
    fun stopListening() = listener.cancel()

    /** Opens the pick screen for the route (the screen starts it) and waits for the first list. */
    private fun open(route: SelectionCarScreen): SelectionCarViewModel {
        val vm = koin.get<SelectionCarViewModel> { parametersOf(route) }
        vm.refresh()
        awaitUntil { !vm.state.value.searchList.isNullOrEmpty() }
        return vm
    }

    private fun search(vm: SelectionCarViewModel, text: String) {
        vm.sendEvent(Search(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun theTruckFoundByPlateAndItsTrailerArePostedToTheWaybill() {
        val truckStep = open(SelectionCarScreen(forResultViewModelKey = key))
        assertEquals(VehicleKind.TRUCK, truckStep.state.value.type)
        // The vehicle of a type the app does not know is left out of the list.
        assertEquals(listOf(1L, 2L, 3L), truckStep.state.value.searchList!!.map { it.id })

        search(truckStep, "a123")
        awaitUntil { truckStep.state.value.searchList?.map { it.numberPlate } == listOf("A123BC77") }
        val truck = truckStep.state.value.searchList!!.single()
        truckStep.sendEvent(Select(truck))
        truckStep.sendEvent(Confirm)

        val trailerRoute = SelectionCarScreen(selectedVehicle = truck, forResultViewModelKey = key)
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.last() == trailerRoute }
        val trailerStep = open(trailerRoute)
        assertEquals(VehicleKind.TRAILER, trailerStep.state.value.type)
        search(trailerStep, "5512")
        awaitUntil { trailerStep.state.value.searchList?.map { it.id } == listOf(3L) }
        val trailer = trailerStep.state.value.searchList!!.single()
        trailerStep.sendEvent(Select(trailer))
        trailerStep.sendEvent(Confirm)

        awaitUntil { results.isNotEmpty() }
        assertEquals(listOf(Pair(OnResult(truck, trailer), key)), results.toList())
    }

    @Test
    fun confirmingTheTrailerStepWithNoTrailerPostsNothingUntilSkipped() {
        val truckStep = open(SelectionCarScreen(forResultViewModelKey = key))
        val truck = truckStep.state.value.searchList!!.first { it.id == 1L }
        val trailerStep = open(SelectionCarScreen(selectedVehicle = truck, forResultViewModelKey = key))

        trailerStep.sendEvent(Confirm)
        awaitUntil { trailerStep.state.value.isLoadingConfirmButton }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results.isEmpty())

        trailerStep.sendEvent(Skip)
        awaitUntil { results.isNotEmpty() }
        assertEquals(listOf(Pair(OnResult(truck, null), key)), results.toList())
    }
}
