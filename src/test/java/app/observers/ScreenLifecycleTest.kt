package app.observers

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.launchmode.Navigator
import app.navigation3.SelectionTaskTypeScreen
import app.ui7.logInByPhone
import app.ui7.startProgram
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
import ru.wb.quatalio.openWindows

/**
 * A screen's view model follows the window's lifecycle (DeliveryUtils.observeScreenLifecycle, the
 * observer DispatchLambda3 kind 23 registers): the task type selection, shown after a signed-in
 * start, reports that it is shown on its start; the window sent to the background and brought
 * back, the screen starts again and reports it once more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScreenLifecycleTest {
    @get:Rule
    val program = ProgramRule()

    /** How many times the task type selection was reported shown (the analytics store, offline). */
    private fun shownReports(): Long {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("ru.melrovio.analytics.db")
        if (!file.exists()) return 0
        return try {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
                DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM events WHERE name = ?", arrayOf("selection_task_type_view"))
            }
        } catch (e: SQLiteException) {
            0
        }
    }

    @Test
    fun theShownScreenStartsAgainWhenTheWindowComesBack() {
        logInByPhone(startProgram(), "9001234567")
        val window = openWindows.last()
        awaitUntil { GlobalContext.get().get<Navigator>().backStack.last() is SelectionTaskTypeScreen }
        awaitUntil { shownReports() == 1L }

        window.pause().stop()
        window.restart().resume()
        awaitUntil { shownReports() == 2L }
    }
}
