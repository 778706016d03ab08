package app.graphics.paths

import androidx.compose.ui.graphics.vector.PathBuilder

/** Path steps the vector drawings share. */
object PathHelpers {
    /** A new path from (x1, y1) with a line to (x2, y2). */
    @JvmStatic
    fun startLine(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x1, y1).lineTo(x2, y2)

    /** Two lines on from the path's end: to (x1, y1), then to (x2, y2). */
    @JvmStatic
    fun twoLinesTo(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
    }
}
