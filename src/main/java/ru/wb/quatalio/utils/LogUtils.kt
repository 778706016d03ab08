/*
 * Keeps one append-only text log per day in a "log" folder under the external cache directory, and
 * lets those files be listed and shared. Construction resolves the folder once and then deletes
 * every matching log except today's and yesterday's. After that, saveMessage appends timestamped
 * lines to the file for the current date. Both writing and cleanup build file names through
 * toNameFormat, so they always agree on the date pattern.
 */
package ru.wb.quatalio.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Date

class LogUtils(private val context: Context) {

    /**
     * Must stay declared above the init block, because Kotlin runs initialisers in order and
     * clearOldLogs reads it.
     */
    private val cashDir: File? = getLogDir()

    init { //удаляем все логи кроме последних двух дней
        clearOldLogs()
    }

    fun saveQueryError(url: String, message: String) {
        saveMessage("$url -> $message")
    }

    fun saveMessage(message: String) {
        // A message containing any of these substrings is dropped whole, not masked; the match is
        // case-sensitive.
        listOf("password", "passport", "access_token", "refresh_token", "token")
            .forEach { prohibited -> //лучше подстраховаться и недописать, чем что-то лишнее утечет неудачно
                if (message.contains(prohibited)) {
                    return
                }
            }

        val currentTime = Date()
        // All calls on the same day append to one file, and a new date starts a new file.
        val logFile = File(cashDir, "$LOG_FILE_NAME${toNameFormat(currentTime)}$LOG_FILE_EXT")
        try {
            // Append mode keeps the day's earlier lines, and use closes the stream even if writing
            // throws.
            FileOutputStream(logFile, true).use { stream ->
                OutputStreamWriter(stream).apply {
                    write("${formatOrEmpty(DateFormats.formatLogTime, currentTime)} (5.0.3): $message\n")
                    flush()
                }
                stream.flush()
            }
        } catch (exception: Throwable) {
            // The caller is never told that the line was lost.
            Log.d("TAG_APP", "saveError error: ${exception.message}")
        }
    }

    fun getLogs(): List<File> {
        // Returns all files in the folder, not only log-named ones, or an empty list when the
        // folder is null.
        return cashDir?.listFiles()?.toList() ?: emptyList()
    }

    fun createShareLogFileIntent(file: File): Intent? {
        if (cashDir == null) return null

        val uri = context.getFilePathUri(file)
        val type = context.contentResolver.getType(uri)
        return Intent().apply {
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            action = Intent.ACTION_SEND
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, type)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
    }

    /**
     * Any throwable while building the folder gives null instead of failing construction.
     */
    fun getLogDir(): File? = try {
        File(context.externalCacheDir, "/log").apply {
            if (!exists()) {
                mkdir()
            }
        }
    } catch (exception: Throwable) {
        null
    }

    private fun clearOldLogs() {
        val currentDate = Date()
        // For example, on the 10th the files for the 10th and 9th survive, while the 8th and older
        // are deleted; files without the prefix and extension are untouched.
        val logFileList = cashDir?.listFiles() { _, name ->
            name.startsWith(LOG_FILE_NAME) &&
                    name.endsWith(LOG_FILE_EXT) &&
                    name != "$LOG_FILE_NAME${toNameFormat(currentDate)}$LOG_FILE_EXT" &&
                    name != "$LOG_FILE_NAME${toNameFormat(addDay(currentDate, -1))}$LOG_FILE_EXT"
        }

        logFileList?.forEach { file ->
            file.delete()
        }
    }

    private fun toNameFormat(value: Date) = formatOrEmpty(DateFormats.formatLogName, value)

    companion object {
        private const val LOG_FILE_NAME = "wb_drive_"
        private const val LOG_FILE_EXT = ".log"
    }
}
