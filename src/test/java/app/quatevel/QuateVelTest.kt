package app.quatevel

import app.ui7.forgetFileProviderRoots
import android.Manifest
import android.app.Activity
import android.provider.MediaStore
import app.fuel3.SessionSyncer
import app.filecache.DocumentFileStore
import app.label.ActionType
import app.label.ActionType2
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.TripNotificationType
import app.navigation3.CameraScreen
import app.navigation3.QuateVelScreen
import app.navigation3.SelectionTaskStaffScreen
import app.navigation3.SelectionTaskTypeScreen
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.startProgram
import app.veltavel.CashOrderSyncer
import app.welnovan.QuateVelStaff
import diagnostics.DiagnosticTarget
import model.CameraTexts
import odometer.OdometerScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui7.semanticsNodes
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import resources.TripStringKey
import server.StartupEndpoints
import server.TaskEndpoints
import server.PupUnloadEndpoints
import server.VehicleAndCourierEndpoints
import server.OdometerEndpoints

/**
 * A commercial transport request: the QuateVelStaff step (a staff driver's start sends it) opens
 * the request's documents screen through the navigation host (the view model from the program's
 * Koin modules);
 * Add another opens the document camera, the picture taken comes back as a document, and Send
 * documents sends it to the stand-in and closes the request of the stored waybill, after which the
 * task selection opens. A document the backend refuses is shown as not sent and nothing is closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class QuateVelTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Before
    fun cameraAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        forgetFileProviderRoots()
    }

    /** The stored waybill is dropped: the store keeps it for the later tests of the process. */
    @After
    fun forgetTheWaybill() {
        io { koin.get<CashOrderSyncer>().scheduleReset() }
    }

    /**
     * The driver's delivery 5001 at the stand-in, stored as the program's session sync (SessionSyncer)
     * stores it, and the step sent (no start leads a driver who is not staff here): the window.
     */
    private fun theStepSent(): android.view.View {
        StartupEndpoints.last().setDelivery(5001L, 2)
        PupUnloadEndpoints.last().addOffice(5001L, 7L, "SC 7", 55.1, 37.1)
        io { koin.get<SessionSyncer>().sync() }
        awaitUntil { io { koin.get<CashOrderSyncer>().fetchState() } != null }
        val window = startProgram()
        koin.get<Navigator>().handleEffect(QuateVelStaff(7701L))
        return window
    }

    /** The documents screen opens; Add another takes a photo through the document camera. */
    private fun attachOneDocument(window: android.view.View = theStepSent()): android.view.View {
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == QuateVelScreen(7701L) && Translations.translate(ActionType2.PutDocuments) in shownTexts(window) }
        click(window, Translations.translate(ActionType2.AddAnother))
        awaitUntil { navigator.backStack.lastOrNull() == CameraScreen(null, "QuateVelScreenStateKey", "attach_documents", "7701") && "7701" in shownTexts(window) }
        click(window, Translations.translate(CameraTexts.TakePhoto))
        takePicture("attach_documents")
        awaitUntil { Translations.translate(CameraTexts.Send) in shownTexts(window) }
        click(window, Translations.translate(CameraTexts.Send))
        awaitUntil { navigator.backStack.lastOrNull() == QuateVelScreen(7701L) && "Document 1" in shownTexts(window) }
        return window
    }

    @Test
    fun theDocumentTakenIsSentAndTheRequestClosed() {
        val window = attachOneDocument()
        click(window, Translations.translate(ActionType.SendDocuments))
        awaitUntil { VehicleAndCourierEndpoints.last().commercialCloses() == listOf(5001L) }
        assertEquals(listOf("Document 1.jpg"), VehicleAndCourierEndpoints.last().commercialDocuments(7701L))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == SelectionTaskTypeScreen(TripNotificationType.TRIP_IS_OVER, null) }
    }

    @Test
    fun aRefusedDocumentIsShownNotSentAndNothingIsClosed() {
        val window = attachOneDocument()
        VehicleAndCourierEndpoints.last().setDocumentsRefused(true)
        click(window, Translations.translate(ActionType.SendDocuments))
        awaitUntil { Translations.translate(ActionType2.PhotoNotSent) in shownTexts(window) }
        awaitUntil { Translations.translate(ActionType.SendDocuments) in shownTexts(window) }
        assertTrue(VehicleAndCourierEndpoints.last().commercialCloses().isEmpty())
        assertTrue(VehicleAndCourierEndpoints.last().commercialDocuments(7701L).isEmpty())

        // Accepted again: the document not sent goes out and the request is closed.
        VehicleAndCourierEndpoints.last().setDocumentsRefused(false)
        click(window, Translations.translate(ActionType.SendDocuments))
        awaitUntil { VehicleAndCourierEndpoints.last().commercialCloses() == listOf(5001L) }
        assertEquals(listOf("Document 1.jpg"), VehicleAndCourierEndpoints.last().commercialDocuments(7701L))
    }

    /**
     * With no waybill stored (no request to close), the documents sent and Send documents tapped
     * again: nothing is left to send, and the button comes back instead of waiting for ever (seen
     * once the screen is drawn again, the document deleted).
     */
    @Test
    fun sendingTheSentDocumentsAgainWithNoWaybillStoredEndsTheWait() {
        val window = startProgram()
        koin.get<Navigator>().handleEffect(QuateVelStaff(7701L))
        attachOneDocument(window)
        val send = Translations.translate(ActionType.SendDocuments)
        click(window, send)
        awaitUntil { VehicleAndCourierEndpoints.last().commercialDocuments(7701L) == listOf("Document 1.jpg") }
        awaitUntil { send in shownTexts(window) }

        click(window, send)
        click(window, Translations.translate(QuateVelTexts.Delete))
        awaitUntil { "Document 1" !in shownTexts(window) && send in shownTexts(window) }
        assertTrue(VehicleAndCourierEndpoints.last().commercialCloses().isEmpty())
    }

    /**
     * A staff driver on a waybill (not of the last mile), logged in: the start stores the delivery
     * and opens its commercial request's documents; the documents sent, the request is not closed
     * but the trip's completion opens; the reading typed and Complete, the waybill of the task is
     * closed, FMS gets the reading, and the driver's task selection opens with the task completed.
     */
    @Test
    fun aDriverOnAWaybillGoesOnToCompleteTheTripWithTheOdometerReading() {
        StartupEndpoints.last().setStaff(33L, false)
        StartupEndpoints.last().setDelivery(5001L, 2)
        StartupEndpoints.last().setTrip(57L, "OPENED")
        PupUnloadEndpoints.last().addOffice(5001L, 7L, "SC 7", 55.1, 37.1)
        TaskEndpoints.last().addTransportRequest(5001L, 7701L, 7, "Commercial", "WB", 7L, "SC 7")
        TaskEndpoints.last().addCommercialRequest(7701L, 5001L, "Trade LLC", 180, "A001AA", "B002BB", "Mebel Plus", 15000.0, "+79001112233", "Fragile", 1)
        val window = attachOneDocument(startLoggedIn("driver"))
        click(window, Translations.translate(ActionType.SendDocuments))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == OdometerScreen(false, true) && Translations.translate(TripStringKey.TripCompletion) in shownTexts(window) }
        assertEquals(listOf("Document 1.jpg"), VehicleAndCourierEndpoints.last().commercialDocuments(7701L))
        assertTrue(VehicleAndCourierEndpoints.last().commercialCloses().isEmpty())

        semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123456"))
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "123456" } }
        click(window, Translations.translate(ActionType.Complete))
        awaitUntil { OdometerEndpoints.last().finishReadings(57L) == listOf(123456L) }
        assertEquals(listOf(5001L), OdometerEndpoints.last().closes())
        awaitUntil { (navigator.backStack.lastOrNull() as? SelectionTaskStaffScreen)?.displayedSnackBar == TripNotificationType.TASK_COMPLETED }
    }

    /** Plays the camera app: saves [fileName] where the camera was asked to write it and answers OK. */
    private fun takePicture(fileName: String) {
        val activity = shadowOf(MainActivity.INSTANCE as Activity)
        var camera: android.content.Intent? = null
        awaitUntil { (camera ?: activity.nextStartedActivityForResult?.intent.also { camera = it }) != null }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera!!.action)
        koin.get<DocumentFileStore>().saveFile(fileName, DiagnosticTarget.IMAGES, byteArrayOf(1, 2, 3))
        activity.receiveResult(camera, Activity.RESULT_OK, null)
    }
}
