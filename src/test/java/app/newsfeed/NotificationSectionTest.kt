/*
 * Checks NotificationEventsEffects, the section's view model, and
 * NotificationSectionMessageScreenEffects, the message's. Notifications are added at
 * NotificationsAndNewsEndpoints, then the section's refresh is awaited through its screen state or
 * its messages. The list is read from pendingEvents through the messages extension. Opening a
 * message through its view model marks it read. The section then reloads that message as read, and
 * AppStoreStateHolder.secondaryState, the unread count, drops by one.
 */
package app.newsfeed

import app.common.logistics.domain.model.AppStoreStateHolder
import app.error2.DoneScreenState
import app.error2.EmptyScreenState
import app.launchmode.Navigator
import app.navigation3.NotificationSectionMessageScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import notification.NotificationSectionMessageScreenEffects
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DeviceTimeZone
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.NotificationsAndNewsEndpoints

/**
 * The notification section: its view model (made by the program's Koin modules) loads the user's
 * notifications from the stand-in, newest first, and opens the one the user taps; the message's
 * screen marks it read, and the section and the unread count follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class NotificationSectionTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A second rule runs beside ProgramRule; the date check below depends on the zone the instant
     * 2026-12-10T12:00Z is shown in.
     */
    @get:Rule
    val zone = DeviceTimeZone()
    private val koin get() = GlobalContext.get()

    /**
     * The unchecked cast reads pendingEvents as the list of view states; it is null until a load
     * has filled it, hence the ?. in the waits.
     */
    @Suppress("UNCHECKED_CAST")
    private val NotificationEventsEffects.messages get() = pendingEvents.value as List<NotificationSectionMessageViewState>?

    @Test
    fun theSectionListsTheNotificationsNewestFirstAndOpensOne() {
        val standIn = NotificationsAndNewsEndpoints.last()
        // The older notification is added first, so newest first means the reverse of insertion
        // order. Its category "Documents" is expected back as "DOCUMENTS", and a null category
        // stays null.
        standIn.addNotification("Documents checked", "Your passport is confirmed.", "Documents", "2026-12-10T12:00:00Z")
        standIn.addNotification("New offer", "A new offer is waiting.", null, "2026-12-14T12:00:00Z")

        val section = koin.get<NotificationEventsEffects>()
        section.refresh()
        awaitUntil { section.state.value.screenState == DoneScreenState }

        val messages = section.messages!!
        assertEquals(listOf("New offer", "Documents checked"), messages.map { it.title })
        assertEquals("DOCUMENTS", messages[1].category)
        assertNull(messages[0].category)
        assertEquals("Your passport is confirmed.", messages[1].content)
        // The date goes in as the assertion's message, so a failure shows what was formatted.
        assertTrue(messages[1].date, messages[1].date.contains("10.12.2026"))
        assertFalse(messages[1].isRead)

        // Tapping an item navigates to NotificationSectionMessageScreen carrying that same view
        // state; the wait compares the whole route.
        section.sendEvent(OnClickItem(messages[0]))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.state.value.topDestination() == NotificationSectionMessageScreen(messages[0]) }
    }

    @Test
    fun openingAMessageMarksItReadAndTheSectionReloadsIt() {
        val standIn = NotificationsAndNewsEndpoints.last()
        standIn.addNotification("Documents checked", "Your passport is confirmed.", "Documents", "2026-12-10T12:00:00Z")
        standIn.addNotification("New offer", "A new offer is waiting.", null, "2026-12-14T12:00:00Z")
        // The unread count starts at 2 for the two notifications; reading one should bring it to
        // 1.
        AppStoreStateHolder.secondaryState.value = 2
        val section = koin.get<NotificationEventsEffects>()
        section.refresh()
        awaitUntil { section.messages?.size == 2 }
        val offer = section.messages!![0]

        val message = koin.get<NotificationSectionMessageScreenEffects> { parametersOf(NotificationSectionMessageScreen(offer)) }
        message.refresh()
        awaitUntil { message.state.value.message.isRead }

        assertEquals("New offer", message.state.value.message.title)
        // Waiting for isRefreshing to be false ensures the list checked is the reloaded one. Only
        // the opened message turns read; the other stays unread.
        awaitUntil { section.messages?.get(0)?.isRead == true && !section.state.value.isRefreshing }
        assertFalse(section.messages!![1].isRead)
        awaitUntil { AppStoreStateHolder.secondaryState.value == 1 }
    }

    @Test
    fun anEmptySectionShowsItsEmptyContentAndADateThatIsNoDateIsLeftOut() {
        val section = koin.get<NotificationEventsEffects>()
        section.refresh()
        // With no notifications at the endpoint, the refresh ends in EmptyScreenState rather than
        // DoneScreenState.
        awaitUntil { section.state.value.screenState == EmptyScreenState }

        // "soon" is not a date: the section still lists the notification, with an empty date
        // string, as the last assert checks.
        NotificationsAndNewsEndpoints.last().addNotification("Shift reminder", "Your shift starts at 8.", null, "soon")
        section.refresh()
        awaitUntil { section.state.value.screenState == DoneScreenState }
        assertEquals(listOf("Shift reminder"), section.messages!!.map { it.title })
        assertEquals("", section.messages!![0].date)
    }
}
