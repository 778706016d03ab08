/*
 * Checks that time broadcasts make the app ask the backend for the time again. The test creates
 * MainActivity, takes the current count of "/time/now" requests, and sends ACTION_TIME_CHANGED and
 * then ACTION_TIMEZONE_CHANGED, expecting one new request for each.
 */
package app.network

import android.content.Intent
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.openWindows

/**
 * The time-change receiver MainActivity registers: when the device's time or zone is changed, the
 * app's clock asks the server for its time again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TimeChangeReceiverTest {
    @get:Rule
    val program = ProgramRule()

    /**
     * Counts the requests to "/time/now" that program.backend recorded.
     */
    private fun serverTimeRequests() = program.backend.requests.count { it == "/time/now" }

    @Test
    fun changingTheDeviceTimeOrZoneSyncsTheClockAgain() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        Robolectric.buildActivity(MainActivity::class.java).create().also { openWindows += it }
        val app = RuntimeEnvironment.getApplication()

        // The count is taken after the activity is created, so any request made while starting up
        // is not counted.
        val before = serverTimeRequests()
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        // Waiting for the first request before the second broadcast keeps the two counts apart:
        // each broadcast must add exactly one.
        awaitUntil { serverTimeRequests() == before + 1 }
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        awaitUntil { serverTimeRequests() == before + 2 }
    }
}
