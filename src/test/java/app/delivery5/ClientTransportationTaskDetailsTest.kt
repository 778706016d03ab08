package app.delivery5

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import android.Manifest
import app.caldarel.CallClientScreen
import app.caldarel.ClientLantaRoScreen
import app.caldarel.ClientReturnScreen
import app.caldarel.GalriVioScreen
import app.caldarel.MultiUnloadingMapScreen
import app.caldarel.ScanUnloadingClientScreen
import app.caldarel.ScanLoadingScreen
import app.cart.model.SyncStatus2
import app.core.coroutines.BaseViewModel
import app.scan2.ScanSuccess
import app.scan2.ShowError
import app.ui7.forgetFileProviderRoots
import app.ui7.scanWithKeys
import app.ui7.takePicture
import app.ui7.savePng
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.carnumber.OnResult
import app.config2.AppConfig
import app.error2.EmptyScreenState
import app.error2.Error
import app.label.TaskTypeSelectionText
import app.label.VehicleMessage
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.ClientTransportationTaskDetailsScreenV2
import app.navigation3.InputCarNumber
import app.navigation3.SelectionTaskTypeScreen
import app.repository.StoreRepository
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shows
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.cancel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.WarehouseEndpoints
import server.VehicleAndCourierEndpoints

/**
 * The courier's task details: after a log-in, the task type selection's courier delivery tile (the
 * driver's courier task on the main page) opens ClientTransportationTaskDetailsScreenV2, which shows the courier
 * shipment of the VehicleAndCourierEndpoints stand-in grouped as the loading at the WB warehouse, the partners and the
 * delivery points; Start asks the car number and starts the shipment with it, and the courier's
 * loading scan at the warehouse opens, and the route runs to its end; a delivery rescheduled on the
 * way. Then the branches it rests on: no courier task, and a start the backend refuses (the view model from Koin, its scope cancelled).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ClientTransportationTaskDetailsTest {
    @get:Rule
    val program = ProgramRule()

    private val courier get() = VehicleAndCourierEndpoints.last()
    private val navigator get() = GlobalContext.get().get<Navigator>()
    private fun text(value: TaskDetailsTexts, vararg args: String): String = if (args.isEmpty()) Translations.translate(value) else Translations.translateWithArgs(value, *args)

    /** Shipment [id]: a WB office RP-1 (two packages to load, gate 12), a seller RP-2, two clients at one address. */
    private fun shipment(id: String) {
        courier.openShipment(id, "RP-1", "RP-2", "RP-3", "RP-4")
        courier.setPointType(id, "RP-1", "WB_OFFICE")
        courier.setPointAddress(id, "RP-1", "Podolsk, Warehouse 1")
        courier.setPointGate(id, "RP-1", "12")
        courier.addPackage(id, "RP-1", "PK-1", "LOAD", "Sofa")
        courier.addPackage(id, "RP-1", "PK-2", "LOAD", "Chair")
        courier.setPointType(id, "RP-2", "SELLER")
        courier.setPointAddress(id, "RP-2", "Lenina 5")
        courier.addPackage(id, "RP-2", "PK-5", "LOAD", "Lamp")
        courier.setPointAddress(id, "RP-3", "Tverskaya 15")
        courier.addPackage(id, "RP-3", "PK-1", "UNLOAD", "Sofa")
        courier.setPointAddress(id, "RP-4", "Tverskaya 15")
        courier.addPackage(id, "RP-4", "PK-2", "UNLOAD", "Chair")
    }

    /** The courier delivery tile, with the driver's courier task [shipmentId] (none: null) on the main page, tapped. */
    private fun openCourierTile(shipmentId: String?): View {
        val main = WarehouseEndpoints.last()
        main.setDeliveryTypes("[{\"id\":2,\"name\":\"from warehouse\",\"access\":true},{\"id\":5,\"name\":\"courier\",\"access\":true}]")
        main.setActiveTasks(if (shipmentId == null) "[]" else "[{\"delivery_type_id\":5,\"status\":\"ASSIGNED\",\"started_at\":\"2026-01-01T10:00:00Z\",\"shipment_id\":\"$shipmentId\",\"route_type\":\"ROUTE_TYPE_LML\",\"route_points_len\":\"4\"}]")
        // The main page's data outlives a test: without this the tile opens the previous test's task.
        AppConfig.STATE.value = null
        val window = startLoggedIn()
        val tile = Translations.translate(TaskTypeSelectionText.CourierDelivery)
        awaitUntil { tile in shownTexts(window) }
        click(window, tile)
        awaitUntil { navigator.backStack.last() == ClientTransportationTaskDetailsScreenV2(shipmentId) }
        return window
    }

    /** Taps the route map's row of the client at [address] (once it shows other than [before]), then its order sheet's [action]. */
    private fun openClient(window: View, address: String, action: String, before: String? = null): String {
        val row = { shownTexts(window).firstOrNull { it.startsWith("$address · ") && it != before } }
        awaitUntil { row() != null }
        val shown = row()!!
        click(window, shown)
        // The sheet waits while an earlier step's message is shown: the main thread's clock runs a
        // second a round until it has gone.
        awaitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); action in shownTexts(window) }
        click(window, action)
        return shown
    }

    /**
     * The route map's list, its client at [address] ([point]): its sheet's call, whose status is confirmed;
     * then its step, the unloading scan, with its box photo of [parcel] (the shipment's [n]th
     * attachment), confirmed (the counter of its [count] packages shown); its Finish opens the issuance.
     */
    private fun unloadAtClient(window: View, address: String, point: String, parcel: String, n: Int, count: Int) {
        awaitUntil { navigator.backStack.last() == MultiUnloadingMapScreen.INSTANCE }
        click(window, Translations.translate(strings.SerialNames.LoadingScreenTypeList))
        val called = openClient(window, address, Translations.translate(app.resources.ActionKind.Call))
        awaitUntil { navigator.backStack.last() is CallClientScreen }
        callClient(window, point)
        callStatus(window, deliverystrings.DeliveryStrings.DeliveryConfirmed)
        awaitUntil { navigator.backStack.last() == MultiUnloadingMapScreen.INSTANCE }
        assertEquals(listOf(point, "CONFIRMED"), courier.callResults("S-58").last().take(2))
        openClient(window, address, Translations.translate(app.resources.ActionKind.Continue), before = called)
        awaitUntil { navigator.backStack.last() == ScanUnloadingClientScreen(point) }
        awaitUntil { courier.arrivals("S-58").any { it.toList() == listOf(point, "UNLOAD") } }
        click(window, "Photo")
        takePicture("unloading_client_sgt_box_1_$parcel.jpg")
        awaitUntil { "unloading_client_sgt_box_1_$parcel.jpg" in shownTexts(window) }
        awaitUntil { io { GlobalContext.get().get<StoreRepository>().getItemsFor(point) }.all { it.state == SyncStatus2.SUCCESS } }
        click(window, "Confirm")
        awaitUntil { courier.attachments("S-58").size == n && shownTexts(window).any { it.endsWith("/$count") } }
        click(window, Translations.translate(app.texts.ActionKind.Finish))
        awaitUntil { navigator.backStack.last() == GalriVioScreen(point) }
    }

    /** The call screen's Specify the call status, then the call status [status] confirmed. */
    private fun callStatus(window: View, status: deliverystrings.DeliveryStrings) {
        click(window, Translations.translate(deliverystrings.DeliveryStrings.SpecifyCallStatus2))
        awaitUntil { Translations.translate(status) in shownTexts(window) }
        click(window, Translations.translate(status))
        click(window, Translations.translate(deliverystrings.DeliveryStrings.Confirm))
    }

    /**
     * The call screen's call, asked of the backend: CL-1's phone choice, its extra phone; CL-2's
     * Call, the client's main phone. Once its wait is over the repeat, whose offline call sheet
     * dials the route's offline phone.
     */
    private fun callClient(window: View, point: String) {
        val call = Translations.translate(app.resources.ActionKind.Call)
        if (point == "CL-1") {
            val extra = Translations.translate(app.phonestrings.PhoneStrings.ExtraPhoneDialog)
            click(window, extra)
            awaitUntil { shownTexts(window).count { it == extra } == 2 }
            clickLast(window, extra)
        } else {
            clickLast(window, call)
        }
        val offline = Translations.translate(app.resources.ActionKind.OfflineCall)
        awaitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); offline in shownTexts(window) }
        if (point == "CL-1") savePng(window, "call-client")
        click(window, offline)
        awaitUntil { shownTexts(window).count { it == call } == 2 }
        clickLast(window, call)
        val started = shadowOf(ru.wb.quatalio.MainActivity.INSTANCE as android.app.Activity)
        awaitUntil { started.peekNextStartedActivityForResult()?.intent?.action == android.content.Intent.ACTION_DIAL }
        assertEquals("tel:+78005553535", started.nextStartedActivityForResult.intent.data.toString())
        awaitUntil { courier.clientCalls("S-58").any { it[0] == point } }
        assertEquals(listOf(point, (point == "CL-1").toString()), courier.clientCalls("S-58").single { it[0] == point }.toList())
    }

    /** Taps the last node that shows [text] (a sheet's button over the screen's), once it is shown and enabled. */
    private fun clickLast(window: View, text: String) {
        val node = {
            var node = semanticsNodes(window).lastOrNull { it.shows(text) }
            while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent!!
            node
        }
        awaitUntil { node()?.let { SemanticsProperties.Disabled !in it.config } == true }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Start, then the car number typed and confirmed. */
    private fun startWithPlate(window: View, typed: String) {
        awaitUntil { text(TaskDetailsTexts.Start) in shownTexts(window) }
        click(window, text(TaskDetailsTexts.Start))
        awaitUntil { navigator.backStack.last() is InputCarNumber }
        val done = Translations.translate(VehicleMessage.Done)
        awaitUntil { done in shownTexts(window) }
        semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == typed } }
        click(window, done)
    }

    /**
     * Shipment S-58: depot WH-8 (gate 7) loads the Toaster, Kettle and Mixer; client CL-1 (code
     * 61734) gets the Toaster and Kettle and gives returns 59101 and 59102; CL-2 (code 52290) gets
     * the Mixer and gives 59201; depot WH-9 takes the returns.
     */
    private fun route() {
        courier.openShipment("S-58", "WH-8", "CL-1", "CL-2", "WH-9")
        for (depot in listOf("WH-8", "WH-9")) courier.setPointType("S-58", depot, "WB_OFFICE")
        courier.setPointGate("S-58", "WH-8", "7")
        courier.setPointAddress("S-58", "CL-1", "Arbat 10")
        courier.setPointAddress("S-58", "CL-2", "Pokrovka 3")
        courier.setClientCode("S-58", "CL-1", "61734")
        courier.setClientCode("S-58", "CL-2", "52290")
        for ((id, name, client) in listOf(Triple("58101", "Toaster", "CL-1"), Triple("58103", "Kettle", "CL-1"), Triple("58102", "Mixer", "CL-2"))) {
            courier.addPackage("S-58", "WH-8", id, "LOAD", name)
            courier.addPackage("S-58", client, id, "UNLOAD", name)
        }
        for ((id, client) in listOf("59101" to "CL-1", "59102" to "CL-1", "59201" to "CL-2")) {
            courier.addPackage("S-58", client, id, "LOAD", "Return $id")
            courier.addPackage("S-58", "WH-9", id, "UNLOAD", "Return $id")
        }
        courier.setOfflinePhone("S-58", "78005553535")
        courier.clientCallWait(1)
        courier.assignShipment("S-58")
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theCourierDrivesTheRouteFromTheTileToItsEnd() {
        route()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        forgetFileProviderRoots()
        val scanner = Collections.synchronizedList(mutableListOf<Any>())
        val answers = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, key) -> if (key == "Singleton/Scanner") scanner.add(value) }
        }
        val window = openCourierTile("S-58")
        awaitUntil { text(TaskDetailsTexts.Task, "S-58") in shownTexts(window) }
        startWithPlate(window, "e358kx77")

        // The depot's QR, which the gate scans: the arrival, and the loading scan in its place.
        awaitUntil { "The QR code is shown" in shownTexts(window) && shownTexts(window).containsAll(listOf("Loading at the warehouse", "7")) }
        assertEquals(listOf("E 358 KX 77"), courier.startPlates("S-58"))
        click(window, "The QR code is shown")
        awaitUntil { navigator.backStack.last() == ScanLoadingScreen("WH-8") }
        assertEquals(listOf("WH-8", "LOAD"), courier.arrivals("S-58").single().toList())

        // The scanner's parcels: one of no point is refused; each taken one gets its box photo, attached.
        awaitUntil { "Photo" in shownTexts(window) }
        scanWithKeys("99931")
        awaitUntil { ShowError("99931") in scanner }
        for ((n, parcel) in listOf("58101", "58103").withIndex()) {
            scanWithKeys(parcel)
            awaitUntil { scanner.count { it == ScanSuccess } == n + 1 }
            click(window, "Photo")
            val fileName = "loading_warehouse_sgt_box_${n + 1}_$parcel.jpg"
            takePicture(fileName)
            awaitUntil { fileName in shownTexts(window) }
            awaitUntil { io { GlobalContext.get().get<StoreRepository>().getItemsFor("WH-8") }.all { it.state == SyncStatus2.SUCCESS } }
            click(window, "Attach")
            awaitUntil { courier.attachments("S-58").size == n + 1 }
            assertEquals(parcel, courier.attachments("S-58")[n][1])
        }

        // Finish, confirmed, departs from the depot and opens the route map.
        val finish = Translations.translate(app.texts.ActionKind.Finish)
        click(window, finish)
        awaitUntil { shownTexts(window).count { it == finish } == 2 }
        clickLast(window, finish)
        awaitUntil { navigator.backStack.last() == MultiUnloadingMapScreen.INSTANCE }
        assertEquals(listOf("WH-8", "LOAD"), courier.departures("S-58").single().toList())

        // The first client, from the route map's list: its call placed and confirmed, its unloading.
        unloadAtClient(window, "Arbat 10", "CL-1", "58101", 3, 4)
        // The issuance: the Kettle refused with a reason, a wrong code
        // refused, the right code scanned: sold, and the client's returns open.
        awaitUntil { navigator.backStack.last() == GalriVioScreen("CL-1") }
        awaitUntil { "Kettle" in shownTexts(window) }
        semanticsNodes(window).filter { SemanticsProperties.ToggleableState in it.config }[1].config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { "DEFECT" in shownTexts(window) }
        click(window, "DEFECT")
        scanWithKeys("11111")
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "11111" } }
        click(window, "Confirm")
        awaitUntil { courier.sales("S-58").size == 1 && semanticsNodes(window).none { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "11111" } }
        scanWithKeys("61734")
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "61734" } }
        click(window, "Confirm")
        awaitUntil { navigator.backStack.last() == ClientReturnScreen("CL-1") }
        assertEquals(listOf(listOf("CL-1", "11111", "58103:DEFECT", "58101", "false"), listOf("CL-1", "61734", "58103:DEFECT", "58101", "true")), courier.sales("S-58").map { it.toList() })
        assertEquals(listOf("CL-1", "UNLOAD"), courier.departures("S-58")[1].toList())

        // The client's returns: 59102 rejected as defective; the rest is taken back, the courier
        // departs and the route map opens.
        awaitUntil { "Return 59102" in shownTexts(window) }
        click(window, "Return 59102")
        awaitUntil { io { GlobalContext.get().get<StoreRepository>().getTags() }.isNotEmpty() }
        click(window, "Next")
        awaitUntil { navigator.backStack.last() == ClientLantaRoScreen("CL-1") }
        awaitUntil { "Defective" in shownTexts(window) }
        clickLast(window, "Defective")
        awaitUntil { io { GlobalContext.get().get<StoreRepository>().getTags() }.single().returnRejectReason == app.cart.model.PackageCheckResult.MISMATCH }
        click(window, finish)
        awaitUntil { navigator.backStack.last() == MultiUnloadingMapScreen.INSTANCE }
        assertEquals(listOf("CL-1", "59102:RETURN_REJECT_REASON_MISMATCH", "59101"), courier.returnResults("S-58").single().toList())
        assertEquals(listOf("CL-1", "LOAD"), courier.departures("S-58")[2].toList())

        // The second client: its issuance with its code, its return taken back and its box
        // photographed and attached; the departure, then the packages' Finish, opens the route map.
        unloadAtClient(window, "Pokrovka 3", "CL-2", "58102", 4, 2)
        scanWithKeys("52290")
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "52290" } }
        click(window, "Confirm")
        awaitUntil { navigator.backStack.last() == ClientReturnScreen("CL-2") }
        awaitUntil { "Return 59201" in shownTexts(window) }
        click(window, "Next")
        awaitUntil { "Confirm" in shownTexts(window) }
        clickLast(window, "Confirm")
        awaitUntil { navigator.backStack.last() == app.caldarel.ZenbeTecClientScreen("CL-2") }
        awaitUntil { "Photo" in shownTexts(window) }
        click(window, "Photo")
        takePicture("return_client_sgt_box_1_59201.jpg")
        awaitUntil { io { GlobalContext.get().get<StoreRepository>().getItemsFor("CL-2") }.let { it.size == 2 && it.all { p -> p.state == SyncStatus2.SUCCESS } } }
        click(window, "Confirm")
        awaitUntil { courier.attachments("S-58").size == 5 }
        assertEquals("59201", courier.attachments("S-58")[4][1])
        awaitUntil { navigator.backStack.last() is app.caldarel.LorroTraScreen }
        clickLast(window, Translations.translate(app.texts.ActionKind.Finish))
        awaitUntil { navigator.backStack.last() == MultiUnloadingMapScreen.INSTANCE }
        assertEquals(listOf("CL-2", "LOAD"), courier.departures("S-58").last().toList())

        // The last depot, from the route map's list: each return taken back scanned, photographed
        // and unloaded (its box photo attached, the counter counting it); its Finish, confirmed, departs
        // and opens the route map.
        click(window, Translations.translate(strings.SerialNames.LoadingScreenTypeList))
        awaitUntil { shownTexts(window).any { it.contains("Awaiting unloading") } }
        click(window, shownTexts(window).first { it.contains("Awaiting unloading") })
        awaitUntil { navigator.backStack.last() == app.caldarel.ScanUnloadingWarehouseScreen("WH-9") }
        for ((n, parcel) in listOf("59101", "59201").withIndex()) {
            scanWithKeys(parcel)
            awaitUntil { parcel in shownTexts(window) }
            click(window, "Photo")
            takePicture("unloading_warehouse_sgt_box_${n + 1}_$parcel.jpg")
            awaitUntil { "unloading_warehouse_sgt_box_${n + 1}_$parcel.jpg" in shownTexts(window) }
            awaitUntil { io { GlobalContext.get().get<StoreRepository>().getItemsFor("WH-9") }.all { it.state == SyncStatus2.SUCCESS } }
            click(window, "Unload")
            awaitUntil { courier.attachments("S-58").size == 6 + n && "${n + 1}/3" in shownTexts(window) }
            assertEquals(parcel, courier.attachments("S-58")[5 + n][1])
        }
        click(window, finish)
        awaitUntil { shownTexts(window).count { it == finish } == 2 }
        clickLast(window, finish)
        awaitUntil { navigator.backStack.last() == MultiUnloadingMapScreen.INSTANCE }
        assertEquals(listOf("WH-9", "UNLOAD"), courier.departures("S-58").last().toList())
        // The Finish attached no box again: each return once.
        assertEquals(7, courier.attachments("S-58").size)
        // Each point departed once; once all are, the map's Finish, confirmed, completes the shipment
        // and opens the task selection.
        assertEquals(listOf("WH-8", "CL-1", "CL-1", "CL-2", "CL-2", "WH-9"), courier.departures("S-58").map { it[0] })
        awaitUntil { finish in shownTexts(window) }
        click(window, finish)
        awaitUntil { Translations.translate(app.texts.ActionKind.CompleteTaskQuestion) in shownTexts(window) }
        val png = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888).also { window.draw(android.graphics.Canvas(it)) }
        java.io.File("target/route-end.png").outputStream().use { png.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        click(window, finish)
        awaitUntil { navigator.backStack.last() is SelectionTaskTypeScreen }
        assertEquals("COMPLETED", courier.shipmentStatus("S-58"))
        answers.cancel()
    }

    /**
     * A delivery moved to another day, the courier standing at CL-1 (as the stand-in holds it): CL-2's
     * call status Delivery rescheduled opens the next days; a day with the client's code goes
     * to the backend as POSTPONE and the route map opens again, its row and order sheet telling the
     * day.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aRescheduledDeliveryShowsItsDayOnTheRouteMap() {
        route()
        courier.setPointStatus("S-58", "CL-1", "VEHICLE_ARRIVED")
        val window = openCourierTile("S-58")
        startWithPlate(window, "e358kx77")
        awaitUntil { "The QR code is shown" in shownTexts(window) }
        click(window, "The QR code is shown")
        val finish = Translations.translate(app.texts.ActionKind.Finish)
        awaitUntil { finish in shownTexts(window) }
        click(window, finish)
        awaitUntil { shownTexts(window).count { it == finish } == 2 }
        clickLast(window, finish)
        awaitUntil { navigator.backStack.last() == MultiUnloadingMapScreen.INSTANCE }
        val list = Translations.translate(strings.SerialNames.LoadingScreenTypeList)
        click(window, list)
        val call = Translations.translate(app.resources.ActionKind.Call)
        openClient(window, "Pokrovka 3", call)
        awaitUntil { navigator.backStack.last() is CallClientScreen }
        callStatus(window, deliverystrings.DeliveryStrings.RescheduledDelivery)
        awaitUntil { navigator.backStack.last() is app.caldarel.DeliveryRescheduleScreen }
        val days = { shownTexts(window).filter { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) } }
        awaitUntil { days().size == 7 }
        val day = days()[3]
        click(window, day)
        awaitUntil { "$day ✓" in shownTexts(window) }
        semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("52290"))
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "52290" } }
        click(window, "Confirm")
        awaitUntil { navigator.backStack.last() == MultiUnloadingMapScreen.INSTANCE }
        assertEquals(listOf("CL-2", "POSTPONE", "${day}T00:00:00.000Z", "52290"), courier.callResults("S-58").last().take(4))
        val moved = Translations.translateWithArgs(statuses.DeliveryStatus.TRANSFER_DELIVERY, day.substring(8) + "." + day.substring(5, 7))
        click(window, list)
        awaitUntil { "Pokrovka 3 · $moved" in shownTexts(window) }
        savePng(window, "rescheduled-row")
        click(window, "Pokrovka 3 · $moved")
        // The order sheet tells the day in words.
        val sheet = Translations.translateWithArgs(statuses.DeliveryStatus.TRANSFER_DELIVERY, app.datetime.DateFormatter.formatDayMonth(kotlinx.datetime.LocalDate.parse(day)))
        awaitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); sheet in shownTexts(window) }
    }

    /** A warehouse open round the clock (its hours end at 24:00): the task still shows. */
    @Test
    fun aWarehouseOpenRoundTheClockStillShowsTheTask() {
        shipment("S-73")
        courier.setPointHours("S-73", "RP-1", 1, 0, 24)

        val window = openCourierTile("S-73")

        awaitUntil { text(TaskDetailsTexts.Task, "S-73") in shownTexts(window) && "Podolsk, Warehouse 1" in shownTexts(window) }
    }

    /** A shipment that names its driver and whose warehouse has its working hours: Start keeps it as the courier's task and opens the warehouse's QR. */
    @Test
    fun aShipmentWithItsDriverAndTheWarehousesHoursStartsAndOpensItsQr() {
        shipment("S-74")
        courier.setDriver("S-74", "D-5", "ASSIGNED")
        courier.setPointHours("S-74", "RP-1", 1, 9, 21)
        courier.assignShipment("S-74")
        val window = openCourierTile("S-74")

        startWithPlate(window, "e358kx77")

        awaitUntil { "The QR code is shown" in shownTexts(window) }
    }

    @Test
    fun aTileWithoutACourierTaskShowsNoTask() {
        val window = openCourierTile(null)

        awaitUntil { text(TaskDetailsTexts.NoTasks) in shownTexts(window) }
        assertTrue(text(TaskDetailsTexts.Start) !in shownTexts(window))
    }

    @Test
    fun aRefusedStartShowsTheErrorAndUpdateLoadsTheTaskAgain() {
        // The shipment is already in progress: the backend refuses to start it again.
        shipment("S-72")
        val vm = GlobalContext.get().get<TransportationTaskDetailsState> { parametersOf(ClientTransportationTaskDetailsScreenV2("S-72")) }
        try {
            vm.refresh()
            awaitUntil { vm.state.value.numberTask == "S-72" && vm.state.value.screenState == EmptyScreenState }

            vm.sendEvent(OnResult("A 123 BC 77"))

            awaitUntil { vm.state.value.screenState is Error }
            assertEquals(listOf<String>(), courier.startPlates("S-72"))
            vm.sendEvent(RetryLoad)
            // The same shipment again (its route has no offline phone): the state flow compares it
            // with the one shown.
            awaitUntil { vm.state.value.screenState == EmptyScreenState }
            assertEquals("Podolsk, Warehouse 1", vm.state.value.loadingWBAddress)
        } finally {
            vm.viewModelScope.cancel()
        }
    }
}
