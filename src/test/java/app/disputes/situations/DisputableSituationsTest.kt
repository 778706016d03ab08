/*
 * Reads the disputes list as the screen would: a PagingDataPresenter collects the view model's
 * paging flow on the main dispatcher, and the tests poll its size and snapshot. Trips are seeded
 * on the latest DisputesEndpoints before the view model is fetched from Koin. The first test
 * checks how rows are mapped, then a tab change and opening a row; the second checks that reaching
 * the last loaded row pulls the next page. Collectors run in GlobalScope, so their jobs are kept
 * in a list and cancelled after each test.
 */
package app.disputes.situations

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.launchmode.Navigator
import app.model.StatusLevel
import app.navigation3.DisputableSituationDetailScreen
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.After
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
import server.DisputesEndpoints

/**
 * The disputes list (its view model made by the program's Koin modules): the driver's trips with
 * disputable situations, paged from the FMS stand-in, each a row with its count, status and the
 * time left to comment; a tapped row opens its situation, a tab is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
@OptIn(DelicateCoroutinesApi::class)
class DisputableSituationsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    /**
     * Jobs launched by rowsOf; stopCollecting cancels them all.
     */
    private val collectors = mutableListOf<Job>()

    /**
     * Without this, collectors from one test would keep running into the next.
     */
    @After
    fun stopCollecting() = collectors.forEach { it.cancel() }

    /** What the screen's list shows: the rows of the view model's pages as they arrive. */
    private fun rowsOf(list: DisputableSituationsViewModel): PagingDataPresenter<DisputableSituationItemViewState> {
        // presentPagingDataEvent does nothing, because the tests read rows through size, snapshot
        // and get, which the presenter keeps itself.
        val presenter = object : PagingDataPresenter<DisputableSituationItemViewState>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<DisputableSituationItemViewState>) {}
        }
        // The unchecked cast hands the presenter the typed flow it takes.
        @Suppress("UNCHECKED_CAST")
        val pages = list.situationsState as Flow<PagingData<DisputableSituationItemViewState>>
        // collectLatest drops an older PagingData when a newer one arrives, so the presenter
        // follows the newest.
        collectors += GlobalScope.launch(Dispatchers.Main) { pages.collectLatest { presenter.collectFrom(it) } }
        return presenter
    }

    @Test
    fun theListShowsEachTripWithItsCountStatusAndTimeLeftAndOpensOne() {
        val fms = DisputesEndpoints.last()
        // 5*3600 + 18*60 + 30 = 19110 seconds left; the timer text checked below drops the 30
        // seconds.
        fms.addTrip(101, 4, 2, 5 * 3600 + 18 * 60 + 30, "AWAITING_DRIVER_COMMENT")
        fms.addTrip(102, 3, 0, 0, "AWAITING_ACTION")

        val list = koin.get<DisputableSituationsViewModel>()
        // Loading is started before the rows are read.
        list.refresh()
        val rows = rowsOf(list)
        // Rows come asynchronously, so the test waits until both trips are present.
        awaitUntil { rows.size == 2 }

        // Rows keep the order in which the trips were added, so index 0 is trip 101.
        val awaiting = rows.snapshot()[0]!!
        assertEquals("101", awaiting.prileriaId)
        assertEquals(DisputeSubtitleType.REQUIRES_RESPONSE, awaiting.status)
        assertEquals(2, awaiting.countViolations)
        val timer = awaiting.timerState!!
        // The remaining time is a format string with args; applying the English form gives the
        // text shown.
        assertEquals("5 h 18 min", String.format(timer.remainingTime.en, *timer.remainingTime.args))
        assertEquals(StatusLevel.CRITICAL, timer.status)
        val reviewed = rows.snapshot()[1]!!
        assertEquals(DisputeSubtitleType.UNDER_REVIEW, reviewed.status)
        assertEquals(3, reviewed.countViolations)
        // Trip 102 was added with no time to comment, and its row has no timer.
        assertNull(reviewed.timerState)

        list.sendEvent(OnTabChanged(DisputeTab.OUTSIDE_TRIPS))
        // The tab change is checked only through the view state.
        awaitUntil { (list.state.value as DisputableSituationsViewState).selectedTab == DisputeTab.OUTSIDE_TRIPS }
        // Clicking by the row's id pushes the detail screen with that same id onto the shared
        // Navigator.
        list.sendEvent(OnSituationClick(awaiting.prileriaId))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.last() == DisputableSituationDetailScreen("101") }
    }

    @Test
    fun theNextPageLoadsWithTheTokenOfTheLast() {
        val fms = DisputesEndpoints.last()
        // 32 trips, more than the first page holds.
        for (id in 1..32) fms.addTrip(id, 1, 0, 0, "AWAITING_ACTION")

        val rows = rowsOf(koin.get<DisputableSituationsViewModel>())
        // The first load stops at 30 rows.
        awaitUntil { rows.size == 30 }
        // Reading the last loaded row through get tells the presenter the end was reached, which
        // requests the next page; snapshot alone would not.
        rows[29]
        awaitUntil { rows.size == 32 }
        // All 32 ids in order, with no gap or repeat, so the second page started right after the
        // first.
        assertEquals((1..32).map { it.toString() }, rows.snapshot().items.map { it.prileriaId })
    }
}
