package app.photo2

import app.courier.data.storeCourierTask
import app.caldarel.LorroTraScreen
import app.caldarel.ZenbeTecClientScreen
import app.cart.model.LoadOperation
import app.cart.model.SyncStatus2
import app.cart.model.TaskStatus as ActionStatus
import app.core.coroutines.UiEvent
import app.courier.data.LoadAction
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.messages.ActionKind
import app.repository.StoreRepository
import app.scan.unloading.AddPhotoRequest
import diagnostics.DiagnosticTarget
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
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
import org.robolectric.annotation.Config
import photo.TakePhoto
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.VehicleAndCourierEndpoints

/**
 * The courier photographs the boxes a client returns: each photo is named for the package, sent to
 * the backend once taken, attached to the package on confirming, and the courier departs from the
 * point to the return loading screen. The view model comes from the program's Koin modules; the
 * calls go through the program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ClientReturnPhotoTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val events = Collections.synchronizedList(mutableListOf<UiEvent>())
    private var collector: Job? = null

    @Before
    fun courierTask() {
        storeCourierTask("S-9", RoutePointData(id = "RP-1", packages = listOf(
            RoutePackageData(packageId = "PK-1", action = LoadAction.LOAD, actionStatus = ActionStatus.DOING)
        )))
    }

    @After
    fun stop() {
        collector?.cancel()
    }

    private fun open(): ZenbeTecClientViewModel {
        val vm = koin.get<ZenbeTecClientViewModel> { parametersOf(ZenbeTecClientScreen("RP-1")) }
        collector = CoroutineScope(Dispatchers.Unconfined).launch { vm.events.collect { events.add(it) } }
        return vm
    }

    private fun storedPhotos() = runBlocking { withTimeoutOrNull(200) { koin.get<StoreRepository>().getAllItems() } }.orEmpty()

    /** Asks [vm] for a photo; the camera writes the file the view model names and hands the name back. */
    private fun takePhoto(vm: ZenbeTecClientViewModel): String {
        vm.sendEvent(AddPhotoRequest)
        awaitUntil { events.any { it is TakePhoto } }
        val fileName = events.filterIsInstance<TakePhoto>().single().fileName
        koin.get<DocumentFileStore>().saveFile(fileName, DiagnosticTarget.IMAGES, byteArrayOf(1, 2, 3))
        vm.sendEvent(TogglePhotoRequest(fileName))
        return fileName
    }

    @Test
    fun theReturnedBoxPhotoIsSentAttachedAndTheCourierDeparts() {
        val vm = open()
        val fileName = takePhoto(vm)
        assertEquals("return_client_sgt_box_1_PK-1.jpg", fileName)
        awaitUntil { storedPhotos().singleOrNull()?.state == SyncStatus2.SUCCESS }
        val url = storedPhotos().single().photoUrl!!

        vm.sendEvent(ConfirmPhotoRequest)
        awaitUntil { VehicleAndCourierEndpoints.last().departures("S-9").isNotEmpty() }
        assertEquals(listOf("RP-1", "PK-1", url), VehicleAndCourierEndpoints.last().attachments("S-9").single().toList())
        assertEquals(listOf("RP-1", "LOAD"), VehicleAndCourierEndpoints.last().departures("S-9").single().toList())
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == LorroTraScreen("RP-1", true, LoadOperation.LOAD, true) }
    }

    @Test
    fun aPhotoThatCannotBeSentIsKeptAndTheCourierIsTold() {
        val vm = open()
        // The camera names a file it did not write.
        vm.sendEvent(TogglePhotoRequest("return_client_sgt_box_1_PK-1.jpg"))
        awaitUntil { events.any { it is ShowMessage } }
        assertEquals(ActionKind.PhotoNotUploaded, (events.first { it is ShowMessage } as ShowMessage).message)
        awaitUntil { storedPhotos().singleOrNull()?.state == SyncStatus2.ERROR }

        // Nothing was sent, so nothing is attached and the courier stays at the point.
        vm.sendEvent(ConfirmPhotoRequest)
        Thread.sleep(300)
        awaitUntil { true }
        assertTrue(VehicleAndCourierEndpoints.last().attachments("S-9").isEmpty())
        assertTrue(VehicleAndCourierEndpoints.last().departures("S-9").isEmpty())
    }

    @Test
    fun theSamePhotoHandedBackTwiceIsStoredOnce() {
        val vm = open()
        val fileName = takePhoto(vm)
        awaitUntil { storedPhotos().singleOrNull()?.state == SyncStatus2.SUCCESS }

        // The camera hands the same photo back again.
        vm.sendEvent(TogglePhotoRequest(fileName))
        val settled = System.currentTimeMillis() + 500
        awaitUntil { storedPhotos().size > 1 || System.currentTimeMillis() > settled }
        assertEquals(listOf(fileName), storedPhotos().map { it.photoFileName })
        assertEquals(listOf(fileName), vm.state.value.photos)
    }
}
