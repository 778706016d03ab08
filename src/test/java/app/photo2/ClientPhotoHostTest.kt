package app.photo2

import app.ui7.forgetFileProviderRoots
import app.ui7.takePicture
import app.courier.data.storeCourierTask
import app.caldarel.ZenbeTecClientScreen
import app.cart.model.SyncStatus2
import app.cart.model.TaskStatus as ActionStatus
import app.core.coroutines.BaseViewModel
import app.courier.data.LoadAction
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.quatalio.flow.CourierTaskSteps
import app.repository.StoreRepository
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.CourierTask
import diagnostics.DiagnosticTarget
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The courier's box photos at a client through the navigation host: the CourierTask step
 * ZenbeTecClient shows the photo screen, its Photo button starts the photo step, and the photo the
 * camera hands back to the screen is stored for the package and sent to the stand-in. The screen's
 * own camera: the photo step's request opens the device's camera, whose picture is stored and sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ClientPhotoHostTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Before
    fun courierTask() {
        storeCourierTask("S-9", RoutePointData(id = "RP-1", packages = listOf(
            RoutePackageData(packageId = "PK-1", action = LoadAction.LOAD, actionStatus = ActionStatus.DOING)
        )))
    }

    private fun storedPhotos() = runBlocking { withTimeoutOrNull(200) { koin.get<StoreRepository>().getAllItems() } }.orEmpty()

    @Test
    fun theStepShowsThePhotoScreenWhosePhotoIsStoredAndSent() {
        val window = startProgram()
        koin.get<Navigator>().handleEffect(CourierTask(CourierTaskSteps.ZenbeTecClient("RP-1")))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == ZenbeTecClientScreen("RP-1") }
        awaitUntil { "Photo" in shownTexts(window) }
        click(window, "Photo")

        // The camera writes the box photo named for the package and hands its name back to the screen.
        val fileName = "return_client_sgt_box_1_PK-1.jpg"
        koin.get<DocumentFileStore>().saveFile(fileName, DiagnosticTarget.IMAGES, byteArrayOf(1, 2, 3))
        BaseViewModel.postState("ZenbeTecClientScreenStateKey", TogglePhotoRequest(fileName))
        awaitUntil { storedPhotos().singleOrNull()?.state == SyncStatus2.SUCCESS }
        assertEquals("PK-1", storedPhotos().single().packageId)
        assertEquals(fileName, storedPhotos().single().photoFileName)
    }

    @Test
    fun thePhotoStepOpensTheDeviceCameraWhosePictureIsStoredAndSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        forgetFileProviderRoots()
        val window = startProgram()
        koin.get<Navigator>().handleEffect(CourierTask(CourierTaskSteps.ZenbeTecClient("RP-1")))
        awaitUntil { "Photo" in shownTexts(window) }
        click(window, "Photo")

        // The camera app, played here: asked to write the box photo named for the package, it saves it.
        val fileName = "return_client_sgt_box_1_PK-1.jpg"
        takePicture(fileName)
        awaitUntil { storedPhotos().singleOrNull()?.state == SyncStatus2.SUCCESS }
        assertEquals(fileName, storedPhotos().single().photoFileName)
    }
}
