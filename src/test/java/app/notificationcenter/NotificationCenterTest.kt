/*
 * Drives the notification centre tab in the running program under Robolectric and checks where its
 * count lands and how its events move the navigator. Each test first seeds
 * NotificationsAndNewsEndpoints and one AppStoreStateHolder value. It then calls openCentre, which
 * sets the "isPremium" value, starts logged in, opens the tab and refreshes the view model. With
 * "true" the test reads the unread notifications from secondaryState, and with "false" it reads
 * the news from primaryState. The work is asynchronous, so every check polls with awaitUntil.
 */
package app.notificationcenter

import app.common.logistics.domain.model.AppStoreStateHolder
import app.launchmode.Navigator
import app.navigation3.MainTab
import app.navigation3.NewsFeedScreen
import app.navigation3.NotificationCenterScreen
import app.navigation3.NotificationSectionScreen
import app.screens2.FrameTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.NotificationsAndNewsEndpoints

/**
 * The notification centre tab: its view model (made by the program's Koin modules when the bottom
 * bar opens the tab) counts what is new from the stand-in (the notification section's unread
 * messages, or the news, as the remote config's flag, set at its stand-in, selects) and opens the section the user picks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class NotificationCenterTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter rather than a stored value, so GlobalContext is asked at each use and not when the
     * test object is built, before ProgramRule has run.
     */
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    private fun openCentre(premium: Boolean): NotificationCenterScreenState {
        // Set before startLoggedIn, so the value is in place whenever the program reads it.
        FirebaseRemoteConfig.served["isPremium"] = premium.toString()
        val window = startLoggedIn()
        tapTab(window, FrameTexts.NotificationCenter)
        // Koin is asked for the view model only after the navigator shows the centre, so the
        // instance is the tab's own.
        awaitUntil { navigator.state.value.topDestination() == NotificationCenterScreen.INSTANCE }
        val centre = koin.get<NotificationCenterScreenState>()
        centre.refresh()
        return centre
    }

    @Test
    fun theCentreCountsTheUnreadNotificationsAndOpensTheSections() {
        // Reset to 0 so that the wait for 2 can only pass on this run's count of the two added
        // notifications.
        AppStoreStateHolder.secondaryState.value = 0
        NotificationsAndNewsEndpoints.last().addNotification("Your documents are checked")
        NotificationsAndNewsEndpoints.last().addNotification("A new offer is waiting")

        val centre = openCentre(premium = true)
        awaitUntil { AppStoreStateHolder.secondaryState.value == 2 }

        centre.sendEvent(OpenNotificationSection)
        awaitUntil { navigator.state.value.topDestination() == NotificationSectionScreen.INSTANCE }
        navigator.popBackStack()
        // The centre must be on top again before OpenNewsFeed is sent, so the second navigation
        // starts from the centre.
        awaitUntil { navigator.state.value.topDestination() == NotificationCenterScreen.INSTANCE }
        centre.sendEvent(OpenNewsFeed)
        awaitUntil { navigator.state.value.topDestination() == NewsFeedScreen.INSTANCE }
        // The news feed stays under the notification centre tab's back stack key, so it was pushed
        // within that tab.
        assertEquals(MainTab.NOTIFICATION_CENTER, navigator.state.value.backStackKey)
    }

    @Test
    fun withoutTheFlagTheCentreCountsTheNewsNotSeenYet() {
        // -1 is a start value that no count gives, so the wait below ends on any count and a wrong
        // one fails the assert instead of timing out.
        AppStoreStateHolder.primaryState.value = -1
        val standIn = NotificationsAndNewsEndpoints.last()
        standIn.addNews("Winter tyres", "Change to winter tyres by December 1.", "2026-11-20T09:00:00Z")
        standIn.addNews("Holiday schedule", "Warehouses close at 18:00 on December 31.", "2026-12-10T09:00:00Z")

        openCentre(premium = false)

        awaitUntil { AppStoreStateHolder.primaryState.value != -1 }
        assertEquals(2, AppStoreStateHolder.primaryState.value)
    }
}
