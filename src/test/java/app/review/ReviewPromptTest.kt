package app.review

import app.model.LastReview
import app.model3.TaskAction
import app.settings.ConfigKey
import app.veltavel.LocationLookup
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ratingsheet.RatingSheetEvents
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import settings.SettingsStore

/**
 * The app-review prompt after a closed task (the balance and task screens call it), made by the
 * program's Koin modules: it shows the review sheet after ten counted closes and 30 days since
 * the last review, and does nothing while its feature flag is off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReviewPromptTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val reviews get() = koin.get<LocationLookup>()

    /** The review sheets the prompt asks for while a task is closed; the stored record after. */
    private fun closeTask(stored: LastReview, featureOn: Boolean): Pair<List<TaskAction?>, LastReview?> = runBlocking {
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_TASK_ENABLED, featureOn)
        reviews.replaceLocation(-1, stored)
        val shown = mutableListOf<TaskAction?>()
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) { RatingSheetEvents.sheetRequest.collect { shown.add(it) } }
        koin.get<ReviewPrompt>().tryShowTask(TaskAction.AFTER_CLOSE_TASK)
        yield()
        watcher.cancel()
        shown to reviews.findLocation(-1)
    }

    @Test
    fun theTenthCloseAfterThirtyDaysShowsTheReviewSheet() {
        val (shown, _) = closeTask(LastReview(10, 0, 0L, 0L), featureOn = true)
        assertEquals(listOf(TaskAction.AFTER_CLOSE_TASK), shown)
    }

    @Test
    fun withTheFeatureOffACloseIsNeitherCountedNorPrompted() {
        val (shown, after) = closeTask(LastReview(10, 0, 0L, 0L), featureOn = false)
        assertEquals(emptyList<TaskAction?>(), shown)
        assertEquals(10, after!!.closeTask)
    }

    @Test
    fun aCloseBeforeTheTenthIsCountedWithoutThePrompt() {
        val (shown, after) = closeTask(LastReview(3, 0, 0L, 0L), featureOn = true)
        assertEquals(emptyList<TaskAction?>(), shown)
        assertEquals(4, after!!.closeTask)
    }
}
