/*
 * Appends text messages to one log file per day under the app's external cache, keeps only recent
 * files and builds an intent to share a chosen file with another app. The log directory is
 * resolved once at construction. The constructor also deletes older log files, so each instance
 * prunes before its first write. getLogs lists the directory, and createShareLogFileIntent wraps a
 * file in a send intent.
 */
package ru.wb.quatalio._utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import io.reactivex.Observable
import ru.wb.quatalio.BuildConfig
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Date

class LogUtils(
    private val context: Context
) {
    companion object {

        private const val LOG_FILE_NAME = "wb_drive_"
        private const val LOG_FILE_EXT = ".log"

        /**
         * Writes to Logcat at debug level only, with no file output.
         */
        fun d(message: String) {
            Log.d("TAG_APP", message)
        }

    }

    /**
     * Resolved once. It is null only if building the directory throws, and then getLogs returns an
     * empty list and no share intent is made.
     */
    private val cashDir: File? = getLogDir()

    init {
        clearOldLogs()
    }

    fun saveQueryError(url: String, message: String) {
        saveMessage("$url -> $message")
    }

    fun saveMessage(message: String) {
        val date = Date()
        // The name carries the date of this call, so messages go to a new file when the date
        // changes.
        val file = File(this.cashDir, LOG_FILE_NAME + date.toNameFormat() + LOG_FILE_EXT)
        try {
            FileOutputStream(file, true).use { outputStream ->
            OutputStreamWriter(outputStream).use { writer ->
            if (file.length() == 0L) {
                writer.write("${Build.MANUFACTURER} ${Build.MODEL}\n")
            }
            writer.write(
                "${DateFormats.format_server_log.formatOrEmpty(date)} (4.4.4): $message\n"
            )
            writer.flush()
            outputStream.flush()
            }
            }
        } catch (error: Throwable) {
            // Write failures go to Logcat only and are not rethrown to the caller.
            d("saveError error: ${error.message}")
        }
    }

    fun getLogs(): Observable<List<File>> {
        return Observable.just(cashDir?.listFiles()?.toList() ?: emptyList())
    }

    fun createShareLogFileIntent(file: File): Intent? {
        // Returns null whenever the log directory is null, even though the file is passed in.
        return cashDir?.let {
            val fileUri = file.getFilePathUri()
            Intent().apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                action = Intent.ACTION_SEND
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(fileUri, context.contentResolver.getType(fileUri))
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }
        }
    }

    private fun getLogDir(): File? {
        return runCatching {
            File(context.externalCacheDir, "/log")
                .also { file ->
                    if (file.exists().not()) {
                        file.mkdir()
                    }
                }
        }.getOrNull()
    }

    private fun File.getFilePathUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", this)
        } else {
            Uri.fromFile(this)
        }
    }

    private fun clearOldLogs() {
        val current = Date()
        cashDir?.listFiles { _, name ->
            with(current) {
                // Deletes only prefixed .log files, keeping those named for the current date and
                // for the date addDay(-1) returns. Other files are untouched.
                name.startsWith(LOG_FILE_NAME) && name.endsWith(LOG_FILE_EXT) &&
                        name != LOG_FILE_NAME + toNameFormat() + LOG_FILE_EXT &&
                        name != LOG_FILE_NAME + addDay(-1).toNameFormat() + LOG_FILE_EXT
            }
        }?.forEach {
            it.delete()
        }
    }

    private fun Date.toNameFormat(): String = DateFormats.format_yyyyMMdd.formatOrEmpty(this)
}
