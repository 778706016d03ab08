package app.azs

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.util.Log
import android.util.Size
import app.context.JobHandle
import kotlinx.coroutines.CoroutineScope

/**
 * Renders a single PDF page into [reusableBitmap] and puts it into the renderer's bitmap cache.
 * Whatever the outcome, the job is released and the renderer is told whether the page rendered;
 * the bitmap is only passed on when it did.
 *
 * @property pageIndex Zero-based page index to render
 * @property reusableBitmap Bitmap the page is drawn into
 */
internal class PageRenderJob(
    private val renderer: PdfRendererCore,
    private val pageIndex: Int,
    private val reusableBitmap: Bitmap
) {
    suspend fun run(scope: CoroutineScope) {
        // This stays false when the page yields null or rendering throws.
        var rendered = false
        try {
            val result = renderer.withPage(pageIndex) { page ->
                page.render(reusableBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
            if (result != null) {
                // The cache keeps reusableBitmap itself, so drawing into it again changes the
                // cached page too.
                renderer.bitmapCache.put(pageIndex, reusableBitmap)
                rendered = true
            }
        } catch (e: Exception) {
            Log.e("PdfRendererCore", "Error rendering page $pageIndex: ${e.message}", e)
        } finally {
            // This is in finally, so the job is unregistered and the renderer notified even on
            // failure or cancellation.
            renderer.unregisterJob(pageIndex, scope.coroutineContext[JobHandle.Key] as? JobHandle)
            renderer.onRenderFinished(pageIndex, rendered, if (rendered) reusableBitmap else null)
        }
    }
}

/**
 * Opens every page whose size is not known yet, one after another.
 */
internal suspend fun PdfRendererCore.preloadPages() {
    val count = pageCount()
    for (index in 0 until count) {
        // Pages with known sizes are skipped, and the rest are opened in order, one at a time.
        if (!pageSizes.containsKey(index)) {
            withPage(index) { page -> pageSizes[index] = Size(page.width, page.height) }
        }
    }
}
