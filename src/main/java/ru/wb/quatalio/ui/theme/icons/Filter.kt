/*
 * Builds a vector image with a 24 by 25 viewport and a 24 by 25 dp default size, so it is one unit
 * taller than wide. The WBIcons extension getter builds it on the first read, caches it in the
 * file-private field at the end of the file, and returns the cached instance afterwards. The image
 * is drawn as two separate path calls, each with its own fill and no shared subpath.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

public val WBIcons.Filter: ImageVector
    get() {
        if (_filter != null) {
            return _filter!!
        }
        _filter = Builder(name = "filter", defaultWidth = 24.0.dp, defaultHeight = 25.0.dp,
                viewportWidth = 24.0f, viewportHeight = 25.0f).apply {
            // The upper shape starts 18 units wide (x 3..21) at y 3.5. Its sides slant inward to a
            // flat bottom at y 11.5 that is 14.2759 − 9.7241 = 4.5518 wide.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(15.5563f, 11.0364f)
                curveTo(15.1968f, 11.336f, 14.7438f, 11.5f, 14.2759f, 11.5f)
                horizontalLineTo(9.7241f)
                curveTo(9.2562f, 11.5f, 8.8032f, 11.336f, 8.4437f, 11.0364f)
                lineTo(4.4393f, 7.6994f)
                curveTo(3.5273f, 6.9394f, 3.0f, 5.8136f, 3.0f, 4.6265f)
                curveTo(3.0f, 4.0044f, 3.5043f, 3.5f, 4.1265f, 3.5f)
                horizontalLineTo(19.8735f)
                curveTo(20.4956f, 3.5f, 21.0f, 4.0044f, 21.0f, 4.6265f)
                curveTo(21.0f, 5.8136f, 20.4727f, 6.9394f, 19.5607f, 7.6994f)
                lineTo(15.5563f, 11.0364f)
                close()
            }
            // The lower shape starts at y 13.5, which leaves a 2-unit gap below the upper one, and
            // spans x 9..15. Its left side stops at y 17.4296 and its right side at 20.6315. The
            // bottom edge therefore slants down toward the right to about y 21.9.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(15.0f, 14.5f)
                curveTo(15.0f, 13.9477f, 14.5523f, 13.5f, 14.0f, 13.5f)
                horizontalLineTo(10.0f)
                curveTo(9.4477f, 13.5f, 9.0f, 13.9477f, 9.0f, 14.5f)
                verticalLineTo(17.4296f)
                curveTo(9.0f, 18.0983f, 9.3342f, 18.7228f, 9.8906f, 19.0937f)
                lineTo(13.4453f, 21.4635f)
                curveTo(14.1099f, 21.9066f, 15.0f, 21.4302f, 15.0f, 20.6315f)
                verticalLineTo(14.5f)
                close()
            }
        }
        .build()
        return _filter!!
    }

private var _filter: ImageVector? = null
