package ru.melrovio.analytics

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import android.util.Log
import org.robolectric.RuntimeEnvironment
import app.analytics.gasstation.GasStationAnalyticsTracker
import app.jallavik.AnalyticsTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.PlatformEndpoints

/**
 * Analytics sending: an event the program logs (a gas station pin tap, through the trackers of the
 * program's Koin) is stored and, once the device is online, sent in a batch to the analytics
 * stand-in under the client's key; a batch the server refuses stays stored and is sent again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class AnalyticsSendingTest {
    @get:Rule
    val program = ProgramRule()

    /** The network comes up: every callback the sender registered hears of it. */
    private fun goOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        awaitUntil { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    private fun logPinTap(): String {
        val key = GlobalContext.get().get<AnalyticsTracker>().wbAnalytics.value.apiKey
        val tracker = GlobalContext.get().get<GasStationAnalyticsTracker>()
        runBlocking { tracker.logPinClick("st-17", "Station 17", 55.75, 37.61) }
        // The event is saved in the analytics store while the device is offline.
        awaitUntil { storedEvents() == 1L }
        return key
    }

    private fun storedEvents(): Long {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("ru.melrovio.analytics.db")
        if (!file.exists()) return -1
        // Until the store has made its tables, nothing is stored.
        return try {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
                DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM events", null)
            }
        } catch (e: SQLiteException) {
            -1
        }
    }

    @Test
    fun aLoggedEventIsSentInABatchOnceTheDeviceIsOnline() {
        // An event without a name is refused by the client: it is neither stored nor sent.
        GlobalContext.get().get<AnalyticsTracker>().wbAnalytics.value.logEvent("", mapOf("gas_station_id" to "st-0"))
        val key = logPinTap()
        goOnline()

        val server = PlatformEndpoints.last()
        awaitUntil { server.analyticsEvents(key).isNotEmpty() }
        val (name, number, data, batch) = server.analyticsEvents(key).single()
        assertEquals("gas_station_pin_click", name)
        assertEquals("1", number)
        assertEquals("1", batch)
        assertTrue(data, data.contains("\"gas_station_id\":\"st-17\""))
        // A batch the server took is dropped from the store.
        awaitUntil { storedEvents() == 0L }
    }

    @Test
    fun aBatchTheServerRefusesIsSentAgainAndArrivesOnce() {
        val server = PlatformEndpoints.last()
        server.refuseNextBatches(1)
        val key = logPinTap()
        goOnline()

        // The retry policy's first pause is 3.5 s.
        awaitUntil { server.analyticsEvents(key).isNotEmpty() }
        awaitUntil { storedEvents() == 0L }
        val events = server.analyticsEvents(key)
        assertEquals(1, events.size)
        assertEquals("1", events.single()[1])
    }

    @Test
    fun theNextBatchIsNumberedOnFromTheBatchAndEventsSentBefore() {
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        val key = logPinTap()
        goOnline()
        val server = PlatformEndpoints.last()
        awaitUntil { server.analyticsEvents(key).isNotEmpty() }
        awaitUntil { storedEvents() == 0L }

        // Offline again, the next event waits in the store; once online it goes out as event 2 in
        // batch 2, since what was sent is stored.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val offline = { ShadowLog.getLogsForTag("WBA2").count { it.msg.startsWith("WBA2 offline") } }
        val offlineBefore = offline()
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        // The sender hears of the loss only after its debounce; coming online before that, the
        // loss is dropped and the event would wait for the next round's 10 s pause.
        awaitUntil { offline() > offlineBefore }
        val tracker = GlobalContext.get().get<GasStationAnalyticsTracker>()
        runBlocking { tracker.logPinClick("st-18", "Station 18", 55.75, 37.61) }
        awaitUntil { storedEvents() == 1L }
        goOnline()
        awaitUntil { server.analyticsEvents(key).size == 2 }
        val (_, number, data, batch) = server.analyticsEvents(key)[1]
        assertEquals("2", number)
        assertEquals("2", batch)
        assertTrue(data, data.contains("\"gas_station_id\":\"st-18\""))
    }
}
