package app.ui7

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import navigator.azs.RouteStatus

/**
 * Draws a cluster of fuel stations: a white disc with the station count, ringed by arcs in the
 * stations' probability colours, each arc as long as its share of the stations.
 */
object RingIconRenderer {

    private val order = listOf(RouteStatus.HIGH, RouteStatus.MEDIUM, RouteStatus.LOW, RouteStatus.NO_DATA, null)

    /** The image id of a cluster; clusters with the same count and colour shares share one image. */
    fun cacheKey(count: Int, colorIndex: Map<RouteStatus?, Int>): String =
        "azs_ring_" + count + "_" + order.joinToString("_") { (colorIndex[it] ?: 0).toString() }

    fun renderIcon(colorIndex: Map<RouteStatus?, Int>, count: Int, density: Float): Bitmap {
        val size = 40f * density
        val stroke = 4f * density
        val bitmap = Bitmap.createBitmap(Math.round(size), Math.round(size), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - stroke / 2f, fill)
        val arc = RectF(stroke / 2f, stroke / 2f, size - stroke / 2f, size - stroke / 2f)
        val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = stroke
        }
        val total = colorIndex.values.sum()
        var start = -90f
        for (level in order) {
            val levelCount = colorIndex[level] ?: 0
            if (levelCount <= 0 || total <= 0) continue
            val sweep = 360f * levelCount / total
            @Suppress("UNCHECKED_CAST")
            ring.color = (BadgeRenderer.levelColors as Map<RouteStatus, Int>)[level] ?: Color.parseColor("#C0C5CF")
            canvas.drawArc(arc, start, sweep, false, ring)
            start += sweep
        }
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#242429")
            textSize = 14f * density
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
        }
        canvas.drawText(count.toString(), size / 2f, size / 2f - (text.ascent() + text.descent()) / 2f, text)
        return bitmap
    }
}
