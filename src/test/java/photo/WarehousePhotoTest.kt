/*
 * Robolectric tests of the photo screen's view model, resolved from the global Koin container that
 * ProgramRule restarts for each test, with the route passed as its parameter. Each test drives the
 * view model only through handleEvent and reads vm.state. A collector on the static
 * BaseViewModel.screenStateChannel records every (result, state key) pair that any screen posts.
 */
package photo

import app.core.coroutines.BaseViewModel
import app.filecache.DocumentFileStore
import diagnostics.DiagnosticTarget
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import scanner.navigation.PhotoScreen

/**
 * The photo screen a screen opens to get one photo (PhotoScreen(its state key, the file name)):
 * its view model from the program's Koin container hands the captured photo back to the asking
 * screen's view model, and a retake deletes the captured file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class WarehousePhotoTest {
    /**
     * ProgramRule restarts Koin before each test and stops it after, so viewModel() only works
     * inside a test.
     */
    @get:Rule
    val program = ProgramRule()

    /**
     * The route's first argument is the asking screen's state key and its second is the photo file
     * name.
     */
    private fun viewModel(route: PhotoScreen) =
        GlobalContext.get().get<PhotoScreenViewModel> { parametersOf(route) }

    @Test
    fun theCapturedPhotoGoesBackToTheAskingScreen() = runBlocking {
        // This is a copy-on-write list because the collector appends on a Default dispatcher
        // thread while the test thread reads it in awaitUntil.
        val posted = CopyOnWriteArrayList<Pair<Any, String>>()
        val listener = CoroutineScope(Dispatchers.Default)
        listener.launch { BaseViewModel.screenStateChannel.collect { posted += it } }
        val vm = viewModel(PhotoScreen("CreateTicketScreenStateKey", "support_ticket_photo.jpg"))

        vm.handleEvent(CapturePhoto)
        assertTrue(vm.state.value.isTakingPhoto)
        vm.handleEvent(PhotoCreated("support_ticket_photo.jpg"))
        // CapturePhoto raises isTakingPhoto, and PhotoCreated with the file name lowers it again.
        assertFalse(vm.state.value.isTakingPhoto)
        vm.handleEvent(SendPhoto)

        // This waits up to 10 s while running the main looper, until a pair holds OnResult with
        // the route's file name and the route's state key.
        awaitUntil { posted.any { it.first == OnResult("support_ticket_photo.jpg") && it.second == "CreateTicketScreenStateKey" } }
        // The channel is static, so cancelling the listener's scope keeps this collector from
        // staying subscribed into later tests.
        listener.cancel()
    }

    @Test
    fun aRetakeDeletesThePhotoAndNothingIsSentWithoutOne() = runBlocking {
        val files = GlobalContext.get().get<DocumentFileStore>()
        val posted = CopyOnWriteArrayList<Pair<Any, String>>()
        val listener = CoroutineScope(Dispatchers.Default)
        listener.launch { BaseViewModel.screenStateChannel.collect { posted += it } }
        val vm = viewModel(PhotoScreen("CreateTicketScreenStateKey", "retake.jpg"))
        // The file has to exist in the IMAGES store first, so that the retake has something to
        // delete; saveFile reports success as true.
        assertTrue(files.saveFile("retake.jpg", DiagnosticTarget.IMAGES, "jpeg".toByteArray()))

        vm.handleEvent(PhotoCreated("retake.jpg"))
        vm.handleEvent(RetakePhoto)
        // A retake clears the remembered file name and deletes the file, so readFile finds
        // nothing.
        assertNull(vm.state.value.photoFileName)
        assertNull(files.readFile("retake.jpg", DiagnosticTarget.IMAGES))

        vm.handleEvent(SendPhoto)
        // There is no post to wait for here, so a fixed 200 ms pause gives any stray OnResult time
        // to arrive before the check.
        Thread.sleep(200)
        listener.cancel()
        assertEquals(emptyList<Any>(), posted.filter { it.first is OnResult })
    }
}
