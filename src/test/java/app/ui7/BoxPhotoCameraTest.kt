package app.ui7

import android.Manifest
import app.caldarel.ScanLoadingScreen
import app.locale2.Translations
import app.model.Country
import app.model3.LegalForm
import app.navigation3.CameraScreen
import app.navigation3.PhotoDocumentsScreen
import app.order.request.RegistrationData
import model.CameraTexts
import registration.photo.PhotoDocumentsTexts
import session.SettingsRepository
import app.navigation3.CreateTicketScreen
import app.quatalio.flow.CreateTicketOrigin
import scanner.navigation.PhotoScreen
import app.cart.model.SyncStatus2
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.launchmode.Navigator
import app.quatalio.flow.CourierTaskSteps
import app.repository.StoreRepository
import app.welnovan.CourierTask
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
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
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints

/**
 * The camera of the photo screens through the navigation host. The courier's loading scan: its Photo
 * button opens the device's camera for the box photo named for the package to load, and the picture
 * the camera saves (the activity result, played here) is stored for that package and sent to the
 * stand-in. The photo screen the support ticket's form opens: the picture taken there goes back to the
 * form as its attachment. The registration's document photos: Take a photo opens the document camera,
 * whose picture is attached to the document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class BoxPhotoCameraTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter, so each use reads the global container current at that moment rather than one
     * captured at construction.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun warehousePoint() {
        // Shipment S-32 gets point RP-1 as a WB_OFFICE point holding one package PK-1 to LOAD,
        // which the loading scan of RP-1 reads after Refresh.
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-32", "RP-1")
        backend.setPointType("S-32", "RP-1", "WB_OFFICE")
        backend.addPackage("S-32", "RP-1", "PK-1", "LOAD", "Sofa")
        // The local task row for S-32 is stored as in progress with the LML route type before the
        // program starts.
        io { koin.get<StoreRepository>().getDatabase().transform { CourierTaskData(id = "S-32", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        // The permission is granted up front, so the Photo taps reach the camera intent that
        // takePicture waits for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The per-process cache of FileProvider roots is cleared so the capture URI is built from
        // this test's folders.
        forgetFileProviderRoots()
    }

    /**
     * Bounds each read to 200 ms; on timeout the null becomes an empty list, so awaitUntil simply
     * polls again.
     */
    private fun storedPhotos() = runBlocking { withTimeoutOrNull(200) { koin.get<StoreRepository>().getAllItems() } }.orEmpty()

    @Test
    fun thePhotoButtonOpensTheCameraWhosePictureIsStoredForThePackage() {
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(CourierTask(CourierTaskSteps.ScanLoadingWarehouse("RP-1")))
        awaitUntil { navigator.backStack.lastOrNull() == ScanLoadingScreen("RP-1") && "Refresh" in shownTexts(window) }
        click(window, "Refresh")
        // Photo is tapped only once the refreshed route has points, so the screen has a package to
        // name the picture after.
        awaitUntil { io { koin.get<StoreRepository>().getSummary()?.route?.routePoints?.isNotEmpty() } == true }

        click(window, "Photo")
        // takePicture asserts that this equals the last path segment of the intent's EXTRA_OUTPUT
        // URI, so it checks the name the screen chose.
        val fileName = "loading_warehouse_sgt_box_1_PK-1.jpg"
        takePicture(fileName)
        // singleOrNull keeps waiting while the count is not exactly one; SUCCESS is reached only
        // after the photo is sent.
        awaitUntil { storedPhotos().singleOrNull()?.state == SyncStatus2.SUCCESS }
        assertEquals("PK-1", storedPhotos().single().packageId)
        assertEquals(fileName, storedPhotos().single().photoFileName)
        awaitUntil { fileName in shownTexts(window) }
    }

    @Test
    fun thePhotoScreenHandsThePictureBackToTheTicketForm() {
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.navigate(CreateTicketScreen(CreateTicketOrigin))
        awaitUntil { "Photo" in shownTexts(window) }
        click(window, "Photo")
        awaitUntil { navigator.backStack.lastOrNull() == PhotoScreen() && "Take photo" in shownTexts(window) }
        click(window, "Take photo")
        takePicture("support_ticket_photo.jpg")
        // Send only appears once the photo screen has received the camera's result.
        awaitUntil { "Send" in shownTexts(window) }
        click(window, "Send")
        awaitUntil { navigator.backStack.lastOrNull() is CreateTicketScreen && "support_ticket_photo.jpg" in shownTexts(window) }
    }

    @Test
    fun theDocumentCameraAttachesItsPictureToTheDocument() {
        // Stored before startProgram, so the documents screen opens with an IP legal form in
        // Kazakhstan.
        io { koin.get<SettingsRepository>().updateSettings { RegistrationData(legalType = LegalForm.IP, countryOfWork = Country.KAZAKHSTAN) } }
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.navigate(PhotoDocumentsScreen.INSTANCE)
        // The slot row reads the translated passport label, a space, then the translated Required
        // text in parentheses.
        val slot = Translations.translate(PhotoDocumentsTexts.PassportMain) + " (" + Translations.translate(PhotoDocumentsTexts.Required) + ")"
        awaitUntil { slot in shownTexts(window) }
        click(window, slot)
        awaitUntil { Translations.translate(PhotoDocumentsTexts.TakePhoto) in shownTexts(window) }
        click(window, Translations.translate(PhotoDocumentsTexts.TakePhoto))
        awaitUntil { navigator.backStack.lastOrNull() is CameraScreen && Translations.translate(CameraTexts.Title) in shownTexts(window) }
        click(window, Translations.translate(CameraTexts.TakePhoto))
        // No extension here: the camera's output URI must end in exactly this segment.
        takePicture("passport_main")
        awaitUntil { Translations.translate(CameraTexts.Send) in shownTexts(window) }
        click(window, Translations.translate(CameraTexts.Send))
        // Back on the documents screen, the same row gains " ✓ " and the translated Attached text.
        awaitUntil { navigator.backStack.lastOrNull() == PhotoDocumentsScreen.INSTANCE && "$slot ✓ " + Translations.translate(PhotoDocumentsTexts.Attached) in shownTexts(window) }
    }
}
