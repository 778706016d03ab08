/*
 * Checks DownloadRepository's photo records for the defect entry keyed by (12, 7, "BOX"): it adds
 * photos through addLoading, changes their state by file name through updateEntry and reads the
 * entry back with findEntry. Koin is started for each test with only a directory under the
 * CASH_DIR_INJECT_KEY name, and stopped afterwards.
 */
package app.courier.data

import app.driver.model.DefectType
import app.driver.model.LoadState
import app.driver.model.SyncState
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

class DownloadRepositoryTest {

    @Before
    fun start() {
        // A new temporary directory for each test keeps stored entries from carrying over between
        // tests.
        val dir = Files.createTempDirectory("tare").toString()
        startKoin { modules(module { single(named("CASH_DIR_INJECT_KEY")) { dir } }) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun photoStateChangeWithoutUrlKeepsTheStoredUrlAndTheEntryItsDefects() = runBlocking {
        val repository = DownloadRepository()
        repository.addLoading(12, 7, "BOX", listOf(DefectType.DEFECT_TYPE_BROKEN), "p1.jpg")
        repository.addLoading(12, 7, "BOX", listOf(DefectType.DEFECT_TYPE_FLOODED), "p2.jpg")
        repository.updateEntry("p1.jpg", "https://photos/p1.jpg", LoadState.SUCCESS)

        val info = repository.updateEntry("p1.jpg", null, LoadState.ERROR)

        assertEquals("https://photos/p1.jpg", info?.photoUrl)
        val defect = repository.findEntry(12, 7, "BOX")!!
        assertEquals(SyncState.SYNC_WAIT, defect.state)
        // The second addLoading's defect list replaced the first's, leaving FLOODED only.
        assertEquals(listOf(DefectType.DEFECT_TYPE_FLOODED), defect.defects)
        // Photos keep the order they were added in; p2, never updated, is still LOADING.
        assertEquals(listOf("p1.jpg" to LoadState.ERROR, "p2.jpg" to LoadState.LOADING), defect.photos.map { it.photoFileName to it.state })
    }

    @Test
    fun unknownPhotoIsNotUpdated() = runBlocking {
        val repository = DownloadRepository()
        repository.enqueueSync(12, 7, "BOX")

        // An unknown file name gives null and adds no photo to the entry.
        assertNull(repository.updateEntry("missing.jpg", "https://photos/x.jpg", LoadState.SUCCESS))
        assertEquals(emptyList<Any>(), repository.findEntry(12, 7, "BOX")!!.photos)
    }
}
