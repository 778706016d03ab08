/*
 * Builds the OfferContract 24 by 24 vector icon as a cached extension property on WBIcons. The
 * first read assembles five black-filled paths with ImageVector.Builder and stores the result in a
 * file-private variable. The first two paths are mirror-image panels either side of x = 12, and
 * each uses EvenOdd fill so that an inner subpath cuts a hole and leaves an outline about 2 units
 * thick. The last three paths are equal rounded bars stacked on the right panel. Later reads
 * return the stored instance without rebuilding it.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Holds the built icon after the first read and stays null until then.
 */
private var _offerContract: ImageVector? = null

val WBIcons.OfferContract: ImageVector
    get() {
        // Once the icon is cached, the getter returns it at once and skips building all five
        // paths.
        if (_offerContract != null) return _offerContract!!

        // The viewport equals the default size in dp (24 by 24), so path coordinates map
        // one-to-one to dp at default size.
        _offerContract = ImageVector.Builder(
            name = "OfferContract",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd matters here because this path has two subpaths, the first drawn clockwise
            // around the second. Under EvenOdd the overlap counts as outside, so only the ring
            // between them is filled, whatever their winding direction. The outer edge spans x 1
            // to 13 and y 2 to 22.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(1f, 3f)
                curveTo(1f, 2.4477f, 1.4477f, 2f, 2f, 2f)
                horizontalLineTo(8f)
                curveTo(9.3261f, 2f, 10.5979f, 2.5268f, 11.5355f, 3.4645f)
                curveTo(12.4732f, 4.4022f, 13f, 5.6739f, 13f, 7f)
                verticalLineTo(21f)
                curveTo(13f, 21.5523f, 12.5523f, 22f, 12f, 22f)
                curveTo(11.4477f, 22f, 11f, 21.5523f, 11f, 21f)
                curveTo(11f, 20.4696f, 10.7893f, 19.9609f, 10.4142f, 19.5858f)
                curveTo(10.0391f, 19.2107f, 9.5304f, 19f, 9f, 19f)
                horizontalLineTo(2f)
                curveTo(1.4477f, 19f, 1f, 18.5523f, 1f, 18f)
                verticalLineTo(3f)
                close()
                // This inner subpath spans x 3 to 11 and y 4 to 17.5359, and it is the hole that
                // EvenOdd leaves empty. Its last curve runs from (9, 17) up to (11, 17.5359), so
                // the hole's bottom edge rises toward the centre.
                moveTo(11f, 17.5359f)
                verticalLineTo(7f)
                curveTo(11f, 6.2043f, 10.6839f, 5.4413f, 10.1213f, 4.8787f)
                curveTo(9.5587f, 4.3161f, 8.7956f, 4f, 8f, 4f)
                horizontalLineTo(3f)
                verticalLineTo(17f)
                horizontalLineTo(9f)
                curveTo(9.7082f, 17f, 10.3971f, 17.1878f, 11f, 17.5359f)
                close()
            }

            // This path mirrors the previous one across x = 12: each x becomes 24 - x. For
            // example, 1.4477 maps to 22.5523, the outer edge 1 maps to 23, and the inner edge 3
            // maps to 21. The two panels share the span between x 11 and 13, where they meet at
            // the centre.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12.4645f, 3.4645f)
                curveTo(13.4021f, 2.5268f, 14.6739f, 2f, 16f, 2f)
                horizontalLineTo(22f)
                curveTo(22.5523f, 2f, 23f, 2.4477f, 23f, 3f)
                verticalLineTo(18f)
                curveTo(23f, 18.5523f, 22.5523f, 19f, 22f, 19f)
                horizontalLineTo(15f)
                curveTo(14.4696f, 19f, 13.9609f, 19.2107f, 13.5858f, 19.5858f)
                curveTo(13.2107f, 19.9609f, 13f, 20.4696f, 13f, 21f)
                curveTo(13f, 21.5523f, 12.5523f, 22f, 12f, 22f)
                curveTo(11.4477f, 22f, 11f, 21.5523f, 11f, 21f)
                verticalLineTo(7f)
                curveTo(11f, 5.6739f, 11.5268f, 4.4022f, 12.4645f, 3.4645f)
                close()
                // This is the right panel's hole, the mirror of the left one. It spans x 13 to 21
                // and y 4 to 17.5359, and it too is cut out by EvenOdd fill.
                moveTo(13f, 17.5359f)
                curveTo(13.6029f, 17.1878f, 14.2918f, 17f, 15f, 17f)
                horizontalLineTo(21f)
                verticalLineTo(4f)
                horizontalLineTo(16f)
                curveTo(15.2044f, 4f, 14.4413f, 4.3161f, 13.8787f, 4.8787f)
                curveTo(13.3161f, 5.4413f, 13f, 6.2043f, 13f, 7f)
                verticalLineTo(17.5359f)
                close()
            }

            // This is a single bar of height 2 (y 6.2002 to 8.2002) and width 19.085 - 14.9155 =
            // 4.1695. Each end is rounded by two curves that turn around a centre at y 7.2002. It
            // has only one subpath, so NonZero simply fills it.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(18.0681f, 8.2002f)
                horizontalLineTo(15.9325f)
                curveTo(15.6628f, 8.2002f, 15.4041f, 8.0948f, 15.2134f, 7.9073f)
                curveTo(15.0227f, 7.7198f, 14.9155f, 7.4654f, 14.9155f, 7.2002f)
                curveTo(14.9155f, 6.935f, 15.0227f, 6.6806f, 15.2134f, 6.4931f)
                curveTo(15.4041f, 6.3056f, 15.6628f, 6.2002f, 15.9325f, 6.2002f)
                horizontalLineTo(18.0681f)
                curveTo(18.3378f, 6.2002f, 18.5964f, 6.3056f, 18.7872f, 6.4931f)
                curveTo(18.9779f, 6.6806f, 19.085f, 6.935f, 19.085f, 7.2002f)
                curveTo(19.085f, 7.4654f, 18.9779f, 7.7198f, 18.7872f, 7.9073f)
                curveTo(18.5964f, 8.0948f, 18.3378f, 8.2002f, 18.0681f, 8.2002f)
                close()
            }

            // Same bar shape as above, moved down by 9.5444 - 6.2002 = 3.3442 units, with the x
            // coordinates unchanged.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(18.0681f, 11.5444f)
                horizontalLineTo(15.9325f)
                curveTo(15.6628f, 11.5444f, 15.4041f, 11.4391f, 15.2134f, 11.2515f)
                curveTo(15.0227f, 11.064f, 14.9155f, 10.8097f, 14.9155f, 10.5444f)
                curveTo(14.9155f, 10.2792f, 15.0227f, 10.0249f, 15.2134f, 9.8373f)
                curveTo(15.4041f, 9.6498f, 15.6628f, 9.5444f, 15.9325f, 9.5444f)
                horizontalLineTo(18.0681f)
                curveTo(18.3378f, 9.5444f, 18.5964f, 9.6498f, 18.7872f, 9.8373f)
                curveTo(18.9779f, 10.0249f, 19.085f, 10.2792f, 19.085f, 10.5444f)
                curveTo(19.085f, 10.8097f, 18.9779f, 11.064f, 18.7872f, 11.2515f)
                curveTo(18.5964f, 11.4391f, 18.3378f, 11.5444f, 18.0681f, 11.5444f)
                close()
            }

            // Same bar again, moved down by 12.8999 - 9.5444 = 3.3555 units from the middle bar,
            // so the gaps between the three bars differ by about 0.01.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(18.0681f, 14.8999f)
                horizontalLineTo(15.9325f)
                curveTo(15.6628f, 14.8999f, 15.4041f, 14.7945f, 15.2134f, 14.607f)
                curveTo(15.0227f, 14.4195f, 14.9155f, 14.1651f, 14.9155f, 13.8999f)
                curveTo(14.9155f, 13.6347f, 15.0227f, 13.3803f, 15.2134f, 13.1928f)
                curveTo(15.4041f, 13.0053f, 15.6628f, 12.8999f, 15.9325f, 12.8999f)
                horizontalLineTo(18.0681f)
                curveTo(18.3378f, 12.8999f, 18.5964f, 13.0053f, 18.7872f, 13.1928f)
                curveTo(18.9779f, 13.3803f, 19.085f, 13.6347f, 19.085f, 13.8999f)
                curveTo(19.085f, 14.1651f, 18.9779f, 14.4195f, 18.7872f, 14.607f)
                curveTo(18.5964f, 14.7945f, 18.3378f, 14.8999f, 18.0681f, 14.8999f)
                close()
            }
        }.build()

        // Returns the instance just cached; later reads exit early and get this same object.
        return _offerContract!!
    }
