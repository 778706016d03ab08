/*
 * Appends log lines to one text file per day in the log folder under the cache directory. Messages
 * sent to queue are written in arrival order by a single coroutine on the IO dispatcher, which
 * calls saveLine for each one. saveLine first checks the size of today's file, then reuses or
 * opens a buffered appending writer, writes the line and flushes it. The open sink and the date it
 * belongs to are kept together in writer and openedName, and closeWriter clears both. Opening a
 * file that does not exist yet writes a device header and removes older daily files.
 */
package app.connectivity

import app.datetime.formatCompactDate
import java.io.File
import java.io.FileNotFoundException
import kotlinx.datetime.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.io.Sink
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.writeString
import org.koin.core.component.KoinComponent

@OptIn(ExperimentalTime::class, FormatStringsInDatetimeFormats::class)
class MileRoStorage : KoinComponent {

    /**
     * Together with openedName, this tells openWriter whether the open sink belongs to the file
     * for the current date.
     */
    private var writer: Sink? = null
    private var openedName: String? = null

    /**
     * Kind 0 resolves DeviceInfo from Koin on first access, and the synchronized mode makes that
     * happen only once across threads.
     */
    private val pathsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(this, 0))

    private val service = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(this, 1))

    val dateFormatter = LocalDate.Format { byUnicodePattern("ddMMyyyy") }

    val scheduler: Mutex = Mutex()
    /**
     * With unlimited capacity senders never wait, and lines pile up in memory while the writer
     * coroutine falls behind.
     */
    val queue = Channel<String>(Channel.UNLIMITED)

    init {
        // This class never cancels the scope, so the loop runs for as long as the channel stays
        // open.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {
            for (message in queue) {
                saveLine(message)
            }
        }
    }

    suspend fun saveLine(msg: String) {
        try {
            val date = Clock.System.now()
            val dateStr = date.toLocalDateTime(TimeZone.currentSystemDefault()).formatCompactDate()
            deleteIfLarge(dateStr)
            val sink = openWriter(dateStr)
            val line = "$msg\n"
            sink.writeString(line, 0, line.length)
            sink.flush()
        } catch (ex: Throwable) {
            // Any failure drops the writer, so the next line reopens the file; the line that
            // failed is not retried.
            closeWriter()
            println("saveError error: ${ex.message}")
        }
    }

    fun closeWriter() {
        // Both fields are cleared before close, so a failing close still leaves the object ready
        // to open a fresh writer.
        val current = writer ?: return
        writer = null
        openedName = null
        try {
            current.close()
        } catch (ex: Throwable) {
            println("closeError error: ${ex.message}")
        }
    }

    val paths: DeviceInfo
        get() = pathsLazy.value as DeviceInfo

    /** The folder the log folder lies in. */
    val directories: File
        get() = File(paths.cacheDirPath())

    /** The device side that shares a log file. */
    fun pathFileLog(): DeviceInfo = paths

    fun deleteIfLarge(dateStr: String): Boolean {
        val path = Path(paths.cacheDirPath(), "log/wb_drive_$dateStr.txt")
        val fileSystem = SystemFileSystem
        val meta = fileSystem.metadataOrNull(path) ?: return false
        // files up to 9.5 MiB are kept
        if (meta.size <= 9.5 * 1024 * 1024) {
            return false
        }
        // A writer open on this date's file is closed before deletion, so no later line goes to
        // the removed file. For example, a 10 MiB file for today is deleted here, and saveLine
        // then opens a new one.
        if (openedName == dateStr) closeWriter()
        fileSystem.delete(path, true)
        return true
    }

    fun listLogFiles(): List<String>? =
        try {
            SystemFileSystem.list(Path(paths.cacheDirPath(), "log"))
                .map { it.name }
        } catch (e: FileNotFoundException) {
            // Null means the log folder does not exist yet.
            null
        }

    /** Deletes every daily log except today's and yesterday's. */
    suspend fun deleteStaleLogs() {
        val now = Clock.System.now()
        val todayStr = now.toLocalDateTime(TimeZone.currentSystemDefault()).formatCompactDate()
        val cutoffStr = now.minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .formatCompactDate()
        // Yesterday's file survives the sweep below only while it is at most 9.5 MiB.
        deleteIfLarge(cutoffStr)
        SystemFileSystem.list(
            Path(paths.cacheDirPath(), "log")
        ).filter {
            val name = it.name
            name.startsWith("wb_drive_") &&
                    name.endsWith(".txt") &&
                    name != "wb_drive_$todayStr.txt" &&
                    name != "wb_drive_$cutoffStr.txt"
        }.forEach {
            SystemFileSystem.delete(
                it, true
            )
        }
    }

    suspend fun openWriter(dateStr: String): Sink {
        val fileName = "log/wb_drive_$dateStr.txt"
        val currentWriter = writer
        // An existing writer is reused only while its file is still a regular file on disk. If the
        // file was removed, a new writer is opened.
        if (currentWriter != null && openedName == dateStr) {
            val meta = SystemFileSystem.metadataOrNull(Path(paths.cacheDirPath(), fileName))
            if (meta?.isRegularFile == true) {
                return currentWriter
            }
        }
        closeWriter()
        val path = Path(paths.cacheDirPath(), fileName)
        val fileSystem = SystemFileSystem
        // This is checked before sink creates the file, so the header and the cleanup run only for
        // a file that did not already exist.
        val isNewFile = fileSystem.metadataOrNull(path) == null
        if (isNewFile) {
            fileSystem.createDirectories(Path(paths.cacheDirPath(), "log"))
            deleteStaleLogs()
        }
        // The file is opened in append mode, so lines written earlier the same day are kept.
        val newWriter = fileSystem.sink(path, true).buffered()
        writer = newWriter
        openedName = dateStr
        if (isNewFile) {
            val header = "${paths.deviceName}, ${paths.osVersion}\n"
            newWriter.writeString(header, 0, header.length)
        }
        return newWriter
    }

}
