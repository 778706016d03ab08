/*
 * Tests call Log2 directly and read back every file in the log folder under the app cache, polling
 * with awaitUntil rather than checking right after the call. The log screen's side effects come
 * from Koin and are refreshed, and the files they list are compared with the folder itself.
 */
package app.tordatro

import android.util.Log
import app.logging.Log2
import app.logs.LogScreenSideEffects
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * Debug log: the program's start plants the log sink, so a line the app logs lands in the day's
 * log file that the log screen lists; warnings and errors also go to Crashlytics, routine lines not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DebugLogTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * Built from the application each time it is read.
     */
    private val logDir get() = File(RuntimeEnvironment.getApplication().cacheDir, "log")
    /**
     * Joins all files, so the checks hold whichever file a line went to; a missing folder gives an
     * empty string through orEmpty.
     */
    private fun logText() = logDir.listFiles().orEmpty().joinToString("\n") { it.readText() }

    @Test
    fun aLoggedLineLandsInTheDayFileTheLogScreenListsAndOnlyAWarningReachesCrashlytics() {
        // The recorded list is static and outlives earlier tests in the process, so it is emptied
        // first.
        ShadowCrashlytics.reset()
        // With a tag the line reads "INFO [Sync]: …"; the untagged warning below reads "WARNING:
        // …".
        Log2.log(Log.INFO, "sync started", null, "Sync")
        Log2.log(Log.WARN, "sync failed: 502")

        awaitUntil { logText().contains("INFO [Sync]: sync started") && logText().contains("WARNING: sync failed: 502") }
        val logScreen = GlobalContext.get().get<LogScreenSideEffects>()
        logScreen.refresh()
        awaitUntil { logScreen.state.value.logFiles.isNotEmpty() }
        assertEquals(logDir.list()!!.toSet(), logScreen.state.value.logFiles.toSet())
        // Exactly one file, named with eight digits.
        assertTrue(logScreen.state.value.logFiles.single().matches(Regex("wb_drive_\\d{8}\\.txt")))
        // Only the warning's message was recorded; the INFO line added nothing.
        assertEquals(setOf("sync failed: 502"), ShadowCrashlytics.recorded.map { it.message }.toSet())
    }

    @Test
    fun aLineWithNeitherMessageNorErrorWritesNothing() {
        Log2.log(Log.INFO, "")
        Log2.log(Log.INFO, "after the empty one")

        // Waiting for the later line gives the empty one the same chance to be written first.
        awaitUntil { logText().contains("after the empty one") }
        // No blank line and no bare "INFO: " prefix means the empty call wrote nothing.
        assertFalse(logText().trimEnd().lines().any { it.isBlank() || it.endsWith("INFO: ") })
    }
}
