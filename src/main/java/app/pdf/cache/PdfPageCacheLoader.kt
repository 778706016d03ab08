/*
 * Loads or checks cached PDF page bitmaps, with the branch chosen by the pipeline value given at
 * construction. Pipeline 0 returns a bitmap from the holder's memory cache, or decodes
 * "<pageIndex>.jpg" from the cache directory. Pipeline 1 assigns holder.cacheDir, clears old files
 * when caching is off, and starts preloading. Any other value only reports whether the page is
 * cached. Pipelines 0 and the default read the cacheDir that pipeline 1 sets.
 */
package app.pdf.cache

import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import pdfviewer.PdfRendererHolder

class PdfPageCacheLoader(
    private val pipeline: Int,
    private val pageIndex: Int,
    private val holder: PdfRendererHolder,
) {

    suspend fun load(): Any? {
        when (this.pipeline) {
            0 -> {
                holder.cache.get(pageIndex)?.let { return it }
                if (holder.config.cacheEnabled) {
                    val file = File(holder.cacheDir, "$pageIndex.jpg")
                    // Decodes only an existing file; bmp is null when the file is missing or
                    // cannot be decoded.
                    val bmp = file.takeIf(File::exists)?.absolutePath?.let(BitmapFactory::decodeFile)
                    if (bmp != null) {
                        // Storing the decoded page in memory lets the next call return early at
                        // the memory lookup.
                        holder.cache.put(pageIndex, bmp)
                        return bmp
                    }
                }
                return null
            }
            1 -> {
                holder.cacheDir = File(holder.context.cacheDir, "___pdf___cache___/${holder.fileName}")

                // Caching is off: drop page images left over from earlier runs
                if (!holder.config.cacheEnabled && holder.cacheDir.exists()) {
                    // Only files are deleted, so subfolders can remain and keep the directory
                    // non-empty.
                    holder.cacheDir.walkTopDown().filter { it.isFile }.forEach { it.delete() }

                    if (holder.cacheDir.exists() && holder.cacheDir.listFiles().isNullOrEmpty())
                        holder.cacheDir.delete()
                }

                // The directory is created and preloading runs only when maxPages is positive.
                if (holder.config.maxPages > 0) {
                    holder.cacheDir.mkdirs()
                    withContext(Dispatchers.IO) {
                        preloading(holder.basketRefresher, holder.cacheDir)
                    }
                }
                return Unit
            }
            else -> {
                // A memory hit counts as cached even when disk caching is disabled.
                holder.cache.get(pageIndex)?.let { return true }
                if (!holder.config.cacheEnabled) return false

                val bitmapFile = File(holder.cacheDir, "$pageIndex.jpg")

                return bitmapFile.exists()
            }
        }
    }
}
