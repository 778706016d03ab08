package app.jallavik

import app.model3.SuccessResult
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import server.PlatformEndpoints

/**
 * The offer's PDF document, loaded through the program's Koin singleton OfferDocumentRepository
 * from the user-management stand-in into the cache, where the next look at the same offer finds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class OfferDocumentTest {
    @get:Rule
    val program = ProgramRule()

    /**
     * The offer id is appended to this path, so the request counted for offer 7 is this prefix
     * followed by 7.
     */
    private val offerPath = "/user-management/api/v1/public/offer/content/"

    /**
     * The repository is resolved anew on each call, so both loads in a test reach the same
     * instance only as long as Koin keeps just one.
     */
    private fun repository() = GlobalContext.get().get<OfferDocumentRepository>()

    @Test
    fun theOfferPdfIsDownloadedOnceAndThenReadFromTheCache() = runBlocking {
        val pdf = "%PDF-1.4 offer 7".toByteArray()
        PlatformEndpoints.last().publishOffer("7", pdf)

        val first = repository().loadOfferContent(7) as SuccessResult
        assertArrayEquals(pdf, File(first.value as String).readBytes())
        val second = repository().loadOfferContent(7) as SuccessResult

        assertEquals(first.value, second.value)
        assertEquals(1, program.backend.requests.count { it == offerPath + "7" })
    }

    @Test
    fun openingAnotherOfferDropsTheCachedOne() = runBlocking {
        PlatformEndpoints.last().publishOffer("7", "%PDF-1.4 offer 7".toByteArray())
        PlatformEndpoints.last().publishOffer("8", "%PDF-1.4 offer 8".toByteArray())

        val seven = File((repository().loadOfferContent(7) as SuccessResult).value as String)
        val eight = File((repository().loadOfferContent(8) as SuccessResult).value as String)

        // Loading offer 8 deletes offer 7's file, so the cache holds the document of one offer at
        // a time.
        assertFalse(seven.exists())
        assertTrue(eight.exists())
    }
}
