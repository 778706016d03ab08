/*
 * Tests the debug log screen's view model with real files in the log folder of the app's cache.
 * Each test registers a DeviceInfo single before it resolves the view model, calls refresh, and
 * then polls either the state or the shared screenStateChannel. Sharing is checked through
 * Robolectric's record of started activities. After each test, the view model's scope is cancelled
 * and Koin is stopped, so no coroutine or container outlives the test.
 */
package app.logs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.connectivity.DeviceInfo
import app.core.coroutines.BaseViewModel
import app.label.MessageKind
import app.ui.effect.ShowSnackBar
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.awaitUntil

/**
 * Debug log screen: it lists the day log files the program wrote in its cache and hands the one
 * the user picks to the system's share sheet. The view model and its log storage come from the
 * Koin container that the program's Application starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class LogScreenSideEffectsTest {
    /**
     * This is a getter, so each test reads the application Robolectric built for that test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val logDir get() = File(context.cacheDir, "log")

    // No definition body of the tree builds DeviceInfo yet (README); the log storage reads the
    // cache folder through it.
    private fun viewModel(): LogScreenSideEffects {
        loadKoinModules(module { single { DeviceInfo() } })
        // The model is kept so that stop can cancel its viewModelScope.
        return GlobalContext.get().get<LogScreenSideEffects>().also { model = it }
    }

    private var model: LogScreenSideEffects? = null

    @After
    fun stop() {
        model?.viewModelScope?.cancel()
        stopKoin()
    }

    @Test
    fun theLogFilesAreListedAndThePickedOneGoesToTheShareSheet() {
        logDir.mkdirs()
        File(logDir, "wb_drive_01032026.txt").writeText("Pixel, Android 15\nstart\n")
        File(logDir, "wb_drive_02032026.txt").writeText("Pixel, Android 15\nsync\n")
        val vm = viewModel()

        vm.refresh()
        awaitUntil { vm.state.value.logFiles.isNotEmpty() }
        assertEquals(setOf("wb_drive_01032026.txt", "wb_drive_02032026.txt"), vm.state.value.logFiles.toSet())

        // Only the date part is given, and the shared file is the one whose name ends in that
        // date.
        vm.sendEvent(ShareFile("02032026"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitUntil { app.peekNextStartedActivity() != null }
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, so the
        // ACTION_SEND is read from inside it.
        val send = app.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // What is shared is a content URI under the file provider's log path, not a plain file
        // path.
        assertEquals("content://ru.wb.quatalio.fileprovider/log/wb_drive_02032026.txt", uri.toString())
    }

    @Test
    fun withNoLogFileTheListStaysEmptyAndFileNotFoundIsShownAndANameOfNoFileSharesNothing() {
        val shown = mutableListOf<Any>()
        // Collection starts on Unconfined before the view model exists, so the snackbar sent
        // during refresh is caught. single() below also proves it came only once.
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { BaseViewModel.screenStateChannel.collect { shown += it.first } }
        val vm = viewModel()

        vm.refresh()
        awaitUntil { shown.any { it is ShowSnackBar } }
        watch.cancel()
        assertEquals(MessageKind.FileNotFound, shown.filterIsInstance<ShowSnackBar>().single().viewState.message)
        assertEquals(emptyList<String>(), vm.state.value.logFiles)

        logDir.mkdirs()
        File(logDir, "wb_drive_01032026.txt").writeText("start\n")
        // This fragment matches no file name in the folder, so no share should start.
        vm.sendEvent(ShareFile("wb_drive_31"))
        // There is no event to wait for, so the main looper is idled twenty times with 10 ms
        // pauses, about 200 ms in all, before checking that no activity was started.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
