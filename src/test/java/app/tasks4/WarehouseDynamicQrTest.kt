package app.tasks4

import androidx.lifecycle.viewModelScope
import app.caldarel.ScanLoadingScreen
import app.caldarel.WarehouseDynamicQRScreen
import app.cart.model.TaskStatus as ActionStatus
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.HandoverParty
import app.courier.data.LoadAction
import app.courier.data.PointData2
import app.courier.data.RouteData
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.courier.data.TaskStatus
import app.launchmode.Navigator
import app.qr.events.PrimaryTapEvent
import app.qr.events.SecondaryTapEvent
import app.quatalio.flow.LoadMode
import app.quatalio.flow.QRScanLoadingWarehouse
import app.repository.StoreRepository
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.gate.qr.decodeQrPng
import app.welnovan.CourierTask
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints

/**
 * The courier flow's step QRScanLoadingWarehouse opens the warehouse point's QR: the backend gives
 * the QR's seed and gate for the point and action (create-qr), the screen shows the code made from
 * them with the point's name and address (the gate's scan, the arrival and the loading scan run in
 * ClientTransportationTaskDetailsTest's route). The view model comes from the program's Koin
 * modules, the requests go through the program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class WarehouseDynamicQrTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    @Before
    fun warehousePoint() {
        // The holder outlives a test in the process: no QR is held at the start.
        qrdata.QrDataHolder.dynamicQrData.value = null
        VehicleAndCourierEndpoints.last().openShipment("S-51", "W-1")
        VehicleAndCourierEndpoints.last().setPointGate("S-51", "W-1", "12")
        io {
            koin.get<StoreRepository>().getDatabase().transform {
                CourierTaskData(
                    id = "S-51", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML,
                    route = RouteData(id = "R-51", routePoint = listOf(RoutePointData(
                        id = "W-1", point = PointData2(name = "Warehouse 7", address = "Warehouse road 5", pointType = HandoverParty.WB_OFFICE),
                        packages = listOf(RoutePackageData(packageId = "PK-1", name = "Sofa", action = LoadAction.LOAD, actionStatus = ActionStatus.DOING)),
                    )))
                )
            }
        }
    }

    @Test
    fun withoutThePointsQrTheCardSaysSoAndItsButtonAsksForANewOne() {
        val window = startProgram()
        navigator.handleEffect(CourierTask(QRScanLoadingWarehouse("W-1", LoadMode.LOAD)))
        awaitUntil { "The QR code is shown" in shownTexts(window) }
        assertTrue("Show the QR code to the warehouse employee" in shownTexts(window))

        // The QR held is another point's: no code is drawn, the banner tells of it and the button
        // refreshes, which asks the backend for this point's QR again, whose code is shown.
        qrdata.QrDataHolder.dynamicQrData.value = qrdata.QrDataHolder.dynamicQrData.value!!.copy(routePointId = "W-2")
        awaitUntil { "Refresh the QR code" in shownTexts(window) }
        assertTrue("Could not load the QR code" in shownTexts(window))
        click(window, "Refresh the QR code")
        awaitUntil { VehicleAndCourierEndpoints.last().qrs("S-51").size == 2 }
        awaitUntil { "The QR code is shown" in shownTexts(window) }
        assertEquals(emptyList<Array<String>>(), VehicleAndCourierEndpoints.last().arrivals("S-51"))
    }

    @Test
    fun theCodeCarriesThePointAndRefreshAsksForANewQrWhileAnotherPointsQrLetsNothingOn() {
        val vm = koin.get<WarehouseDynamicQRViewModel> { parametersOf(WarehouseDynamicQRScreen("W-1", LoadMode.LOAD)) }
        try {
            vm.refresh()
            awaitUntil { vm.state.value.qrBase64 != null }
            val code = decodeQrPng(vm.state.value.qrBase64!!)
            assertTrue(code, code.contains("\"S-51\"") && code.contains("\"W-1\"") && code.contains("ROUTE_POINT_ACTION_LOAD"))

            // Refresh asks the backend for a new seed, whose code is shown.
            vm.sendEvent(SecondaryTapEvent)
            awaitUntil { VehicleAndCourierEndpoints.last().qrs("S-51").size == 2 }
            awaitUntil { qrdata.QrDataHolder.dynamicQrData.value?.seed == VehicleAndCourierEndpoints.last().qrs("S-51")[1][2] }

            // While the QR held is another point's, the scanned QR sends no arrival. A refresh is
            // refused while the tap's request runs, so the one that gets through comes after it.
            qrdata.QrDataHolder.dynamicQrData.value = qrdata.QrDataHolder.dynamicQrData.value!!.copy(routePointId = "W-2")
            vm.sendEvent(PrimaryTapEvent)
            awaitUntil { VehicleAndCourierEndpoints.last().qrs("S-51").size.also { if (it < 3) vm.sendEvent(SecondaryTapEvent) } >= 3 }
            assertEquals(emptyList<Array<String>>(), VehicleAndCourierEndpoints.last().arrivals("S-51"))
        } finally {
            vm.viewModelScope.cancel()
        }
    }
}
