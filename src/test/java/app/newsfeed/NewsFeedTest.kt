package app.newsfeed

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.common.logistics.domain.model.AppStoreStateHolder
import app.items.NewsItemViewState
import app.notificationcenter.NotificationCenterScreenState
import app.notificationcenter.OpenNewsFeed
import app.settings.SettingsHolder
import config.RemoteConfigData
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The news feed: its view model (made by the program's Koin modules) pages the news of the news
 * feed stand-in, newest first, ten a page; news shown by the feed no longer count as new in the
 * notification centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class NewsFeedTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /** What a list showing the feed's paged news holds; [refreshes] are the titles each refresh brought. */
    private class Shown : PagingDataPresenter<NewsItemViewState>() {
        val refreshes = mutableListOf<List<String>>()
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<NewsItemViewState>) {
            if (event is PagingDataEvent.Refresh) refreshes.add(List(event.newList.dataCount) { event.newList.getItem(it).title })
        }
    }

    /** Twelve news at the stand-in, one a day, and a list showing the feed's pages. */
    @OptIn(DelicateCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun showTwelveNews(): Shown {
        val standIn = NotificationsAndNewsEndpoints.last()
        for (day in 1..12) {
            standIn.addNews("News $day", "  Text of day $day  ", "2026-12-%02dT09:00:00Z".format(day))
        }
        val feed = koin.get<NewsFeedScreenStore>()
        val shown = Shown()
        // the Java field (Kotlin code sees BaseViewModel's private property of that name instead)
        val pages = NewsFeedScreenStore::class.java.getField("stateFlow").get(feed) as Flow<PagingData<NewsItemViewState>>
        GlobalScope.launch(Dispatchers.Main) {
            pages.collect { shown.collectFrom(it) }
        }
        return shown
    }

    @Test
    fun theFeedPagesTheNewsNewestFirstAndTheyStopCountingAsNew() {
        val shown = showTwelveNews()

        awaitUntil { shown.size == 10 }
        assertEquals("News 12", shown.peek(0)!!.title)
        assertEquals("Text of day 12", shown.peek(0)!!.body)
        assertNull(shown.peek(0)!!.linkIntent)
        // reaching the end of the first page loads the next one
        shown[9]
        awaitUntil { shown.size == 12 }
        assertEquals("News 1", shown.peek(11)!!.title)

        // the notification centre now counts no news as new
        AppStoreStateHolder.primaryState.value = -1
        koin.get<SettingsHolder>().state.value = RemoteConfigData(isPremium = false)
        koin.get<NotificationCenterScreenState>().refresh()
        awaitUntil { AppStoreStateHolder.primaryState.value != -1 }
        assertEquals(0, AppStoreStateHolder.primaryState.value)
    }

    @Test
    fun aRefreshAfterTheSecondPageLoadsTheFeedFromThatPageAgain() {
        val shown = showTwelveNews()
        awaitUntil { shown.size == 10 }
        shown[9]
        awaitUntil { shown.size == 12 }

        // the list was last read at the second page's last news, then refreshed
        shown[11]
        shown.refresh()
        awaitUntil { shown.refreshes.size == 2 }
        assertEquals(listOf("News 2", "News 1"), shown.refreshes[1])
    }
}
