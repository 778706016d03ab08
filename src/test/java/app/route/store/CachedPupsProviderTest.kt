package app.route.store

import clock.ClockProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule

/**
 * The route pick-up points' cache (its store made by app/ui ActionDispatcher kind 1 under the
 * program's store folder, its prune DispatchFunction kind 0): a route saved more than a day ago
 * is not returned, and the next save drops it from the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class CachedPupsProviderTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun anExpiredRouteIsNotReturnedAndTheNextSaveDropsIt() = runBlocking {
        val koin = GlobalContext.get()
        val file = File(koin.get<String>(named("CASH_DIR_INJECT_KEY")), "store/route_pup_remainders.json")
        file.parentFile!!.mkdirs()
        val dayAndMinuteAgo = System.currentTimeMillis() - CachedPupsProvider.TTL.inWholeMilliseconds - 60_000
        file.writeText("""{"routes": {"7": {"savedAt": $dayAndMinuteAgo, "pups": ["PUP 1"]}}}""")
        val provider = CachedPupsProvider(koin.get<ClockProvider>())

        assertNull(provider.getCachedPups(7))
        provider.savePups(8, listOf("PUP 2", "PUP 3"))

        assertEquals(listOf("PUP 2", "PUP 3"), provider.getCachedPups(8))
        assertFalse(file.readText().contains("PUP 1"))
    }
}
