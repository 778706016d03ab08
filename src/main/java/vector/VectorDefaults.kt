package vector

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser

/**
 * The vector defaults of androidx.compose.ui.graphics.vector (DefaultFillType, path parsing)
 * under the names the decompiled Java icon code reads; the fill type is its int (0 non-zero).
 */
object VectorDefaults {
    @JvmField
    val defaultFillType: Int = 0

    @JvmField
    val fillType: Int = 0

    /** The nodes of SVG path data [pathData]. */
    @JvmStatic
    fun parse(pathData: String): List<PathNode> = PathParser().parsePathString(pathData).toNodes()
}
