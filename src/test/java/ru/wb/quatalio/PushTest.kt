package ru.wb.quatalio

import android.app.Notification
import android.app.NotificationManager
import app.launchmode.Navigator
import app.navigation3.SplashScreen
import app.navigation3.LogScreen
import app.navigation3.SelectionTaskTypeScreen
import app.locale2.Translations
import app.profile3.ProfileTexts
import app.ui7.logInByPhone
import app.ui7.shownTexts
import app.ui7.startProgram
import app.settings.ConfigKey
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.PlatformEndpoints
import settings.SettingsStore

/**
 * Push: a message shows a notification whose tap brings MainActivity the deep link, which the
 * navigator opens through the splash; a new token is kept and subscribed at the push gateway
 * stand-in for this device. A link the program knows opens its screen once the start has routed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PushTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * A new service is built and created for each call, so its onCreate runs before the callback
     * under test.
     */
    private fun service() = Robolectric.buildService(WBFirebaseMessagingService::class.java).create().get()

    /**
     * Lists every notification posted to the application's manager so far in the test.
     */
    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushShowsANotificationWhoseTapOpensItsDeepLink() {
        // Starts Firebase's init provider by hand before the service runs, since no window has
        // started yet in this test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        service().onMessageReceived(
            RemoteMessage.Builder("driver@fcm").addData("title", "New task").addData("body", "Route 12 is yours")
                .addData("deep_link", "tasks/12").build()
        )

        // single() fails on zero or several notifications, so this message must post exactly one.
        val shown = notifications().single()
        assertEquals("New task", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Route 12 is yours", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The Intent saved inside the PendingIntent is what a tap would deliver; it reaches
        // MainActivity through newIntent.
        val tap = shadowOf(shown.contentIntent).savedIntent
        Robolectric.buildActivity(MainActivity::class.java).create().also { openWindows += it }.newIntent(tap)
        // The link rides as the splash screen's argument; the splash routes it later.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SplashScreen("tasks/12") }
    }

    /** After a log-in, a tapped notification whose link the program knows ("send_error") opens the error reporting over the start's screen. */
    @Test
    fun aTappedSendErrorLinkOpensTheErrorReporting() {
        val window = startProgram()
        logInByPhone(window, "9001234580")
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is SelectionTaskTypeScreen }
        service().onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("title", "Error").addData("body", "Send the log").addData("deep_link", "send_error").build())

        // The last open window is the one startProgram opened, so the tap reaches the running
        // program.
        openWindows.last().newIntent(shadowOf(notifications().single().contentIntent).savedIntent)
        // Checks both the route and the drawn title, so the screen is shown and not only routed.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == LogScreen && Translations.translate(ProfileTexts.Logs) in shownTexts(window) }
    }

    @Test
    fun aNewTokenIsKeptAndSubscribedForThisDevice() {
        service().onNewToken("fcm-token-1")

        val settings = koin.get<SettingsStore>()
        // pushToken stays null until the subscription arrives, so the test waits before reading
        // it.
        awaitUntil { PlatformEndpoints.last().pushToken(settings.deviceId) != null }
        assertArrayEquals(arrayOf("fcm-token-1", "Android"), PlatformEndpoints.last().pushToken(settings.deviceId))
        assertEquals("fcm-token-1", settings.getString(ConfigKey.FCM_TOKEN))
    }

    @Test
    fun aMessageWithNeitherTitleNorBodyShowsNothing() {
        // The title is empty and there is no body, so the deep link alone must not post anything.
        service().onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("title", "").addData("deep_link", "tasks/12").build())

        assertTrue(notifications().isEmpty())
    }
}
