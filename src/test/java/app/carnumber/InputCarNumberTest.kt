/*
 * Tests the car number screen's view model, taken from the global Koin container with a screen
 * that carries a result key. A collector on the screen-state channel, started before each test and
 * cancelled after it, keeps only messages tagged with that key. The submit helper types a value,
 * waits until the state holds it, submits, then waits for the first result posted under the key.
 */
package app.carnumber

import app.cart.model.TaskType
import app.core.coroutines.BaseViewModel
import app.courier.model.TaskStatus
import app.navigation3.InputCarNumber
import app.store.CurrentTaskStore
import app.veltavel.RemoteDataSource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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

/**
 * The car number screen: the driver types the plate and confirms; the number, laid out by the
 * country's plate, is posted to the screen that opened it. The view model comes from the Koin
 * container the program's Application starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class InputCarNumberTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * The same key is given to the screen and used to filter the channel, so results posted under
     * other keys are ignored.
     */
    private val key = "ClientTransportationTaskDetailsScreenV2StateKey"
    /** What is posted to the waiting screen (other screens' messages share the channel). */
    private val results = CopyOnWriteArrayList<Pair<Any, String>>()
    /**
     * The Unconfined dispatcher starts the collector at once in the calling thread, so it is
     * already listening before any event is sent.
     */
    private val listener = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun listen() {
        listener.launch { BaseViewModel.screenStateChannel.collect { if (it.second == key) results.add(it) } }
    }

    /**
     * Without this cancel the collector would keep running after the test ends.
     */
    @After
    fun stopListening() = listener.cancel()

    private fun open() = GlobalContext.get().get<InputCarNumberViewModel> { parametersOf(InputCarNumber(key, null)) }

    private fun submit(typed: String): List<Pair<Any, String>> {
        val vm = open()
        vm.sendEvent(OnValueChange(typed))
        // The test waits for the typed text to reach the state so that Submit reads it and not an
        // older value.
        awaitUntil { vm.state.value.number == typed }
        vm.sendEvent(Submit)
        awaitUntil { results.isNotEmpty() }
        // Returns a copy, so posts that arrive later do not change the list being compared.
        return results.toList()
    }

    @Test
    fun theTypedNumberIsLaidOutByThePlateAndPostedToTheCaller() {
        // "a123bc77" becomes "A 123 BC 77": upper-cased, with a space between each letter group
        // and digit group.
        assertEquals(listOf(Pair(OnResult("A 123 BC 77"), key)), submit("a123bc77"))
    }

    @Test
    fun separatorsTypedAsThePlateHasThemAreNotDoubled() {
        assertEquals(listOf(Pair(OnResult("A 123 BC 77"), key)), submit("a 123 bc 77"))
    }

    @Test
    fun theScreenOpensWithThePlateOfTheCurrentTasksVehicle() {
        val task = CurrentTaskStore(
            name = "Route 7", type = TaskType.FROM_WAREHOUSE, shipmentId = 7, timeTravel = "", totalDistance = 0,
            totalReward = 0.0, plateNumber = "B777OP99", vehicleId = 2, status = TaskStatus.ACCEPTED,
        )
        // The task is stored before the view model is created, so the view model's first state can
        // read the plate from it.
        runBlocking { GlobalContext.get().get<RemoteDataSource>().client.update(task) }

        val vm = open()

        awaitUntil { vm.state.value.number == "B777OP99" }
    }
}
