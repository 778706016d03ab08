package returns.readytoget

import app.courier.data.storeCourierTask
import app.caldarel.ReadyToGetReturnsScreen
import app.courier.data.PointData2
import app.courier.data.RoutePointData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import returns.readytoget.ReadyToGetReturnsScreenContract.UiAction.CommonAction
import returns.readytoget.ReadyToGetReturnsScreenContract.UiAction.SelectAnswer
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.VehicleAndCourierEndpoints

/**
 * The courier at a seller's warehouse answers whether the returns were handed over; "received"
 * tells the backend the courier arrived there to take them. The view model comes from the Koin
 * container the program's Application starts; the call goes through the program's HTTP client to
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReadyToGetReturnsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Before
    fun courierTask() {
        storeCourierTask("S-7", RoutePointData(id = "WH-3", point = PointData2(pointId = "WH-3")))
    }

    private fun open(): ReadyToGetReturnsViewModel {
        val vm = koin.get<ReadyToGetReturnsViewModel> { parametersOf(ReadyToGetReturnsScreen("WH-3", isAutoReturn = false)) }
        vm.refresh()
        return vm
    }

    @Test
    fun receivedReturnsTellTheBackendTheCourierArrivedToUnload() {
        val vm = open()
        vm.sendEvent(SelectAnswer(ReadyToGetAnswers.RECEIVED))
        awaitUntil { vm.state.value.isActiveButton }
        assertEquals(ReadyToGetAnswers.RECEIVED, vm.state.value.selectedStatus)

        vm.sendEvent(CommonAction)
        awaitUntil { VehicleAndCourierEndpoints.last().arrivals("S-7").isNotEmpty() }
        assertEquals(listOf("WH-3", "UNLOAD"), VehicleAndCourierEndpoints.last().arrivals("S-7").single().toList())
    }

    @Test
    fun confirmingBeforeAnAnswerIsPickedSendsNothing() {
        val vm = open()
        vm.sendEvent(CommonAction)
        assertFalse(vm.state.value.isActiveButton)

        vm.sendEvent(SelectAnswer(ReadyToGetAnswers.RECEIVED))
        awaitUntil { vm.state.value.isActiveButton }
        vm.sendEvent(CommonAction)
        awaitUntil { VehicleAndCourierEndpoints.last().arrivals("S-7").isNotEmpty() }
        // Only the confirm made after the answer reached the backend.
        assertEquals(1, VehicleAndCourierEndpoints.last().arrivals("S-7").size)
    }
}
