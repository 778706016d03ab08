/*
 * Downloads a file by URL into the cache's downloads folder, then either opens it through a
 * chooser of viewer apps or only reports whether it arrived non-empty. Both public methods run
 * fetchFile on Dispatchers.IO. Every exception goes to the optional onError callback and is logged
 * at level 6; neither method rethrows.
 */
package app.jallavik

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.api.ApiCallContext
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess
import settings.SettingsStore
import app.tordatro.FgsController
import app.label.ActionType
import app.locale2.Translations
import app.logging.Log2
import java.io.File
import java.io.FileNotFoundException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfDownloader : KoinComponent {
    private val context: Context = get()

    private val lazyDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SettingsStore>() }


    suspend fun openDownloadedFile(
        url: String,
        mimeType: String,
        fileName: String,
        onSuccess: (() -> Unit)?,
        onError: ((Exception) -> Unit)?,
    ) {
        try {
            val file =
                withContext(Dispatchers.IO) { fetchFile(url, fileName) } as File
            // The authority must match the app's FileProvider declaration; a file outside its
            // configured paths makes getUriForFile throw, and that lands in onError.
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file,
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(intent, Translations.translate(ActionType.OpenWith))
            // When mainActivity is null nothing is shown, yet onSuccess still runs.
            FgsController.mainActivity?.startActivity(chooser)
            onSuccess?.invoke()
        } catch (e2: Exception) {
            onError?.invoke(e2)
            Log2.log(6, "File download error $e2", null)
        }
    }

    suspend fun downloadFile(
        url: String,
        fileName: String,
        onSuccess: (() -> Unit)?,
        onError: ((Exception) -> Unit)?,
    ) {

        // The ref carries the size out of the IO block.
        val downloadedSize = Ref.LongRef()

        try {
            withContext(
                context = Dispatchers.IO,
            ) { downloadedSize.element = fetchFile(url, fileName).length() }

            // A zero-length body counts as failure: a 200 response with no content reports
            // FileNotFoundException rather than success.
            if (downloadedSize.element > 0) {
                onSuccess?.invoke()
            } else {
                onError?.invoke(FileNotFoundException())
            }
        } catch (e: Exception) {
            onError?.invoke(e)
            Log2.log(6, "File download error $e", null)
        }

    }

    /**
     * Fetches [url] through the program's HTTP client into the cache's downloads/ folder (the
     * FileProvider serves it) as [fileName]; an error status throws. (The merged code's fetch
     * tasks, FetchFileTask and IndexedSuspendTask, stand in no file.)
     */
    private suspend fun fetchFile(url: String, fileName: String): File {
        val response = get<ApiCallContext>().client.get(url)
        if (!response.status.isSuccess()) throw FileNotFoundException("$url: ${response.status}")
        val file = File(File(context.cacheDir, "downloads").apply { mkdirs() }, fileName)
        // The whole body is held in memory before writing, and an existing file of the same name
        // is overwritten.
        file.writeBytes(response.readRawBytes())
        return file
    }
}
