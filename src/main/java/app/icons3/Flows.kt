/*
 * Builds two 24 by 24 vector icons on first read and caches them, and reads a nested Bundle by
 * key. Each icon getter follows the same steps: check its cache field, create a
 * VectorPainterBuilder, add filled paths made from ServiceLocator or PathFactory path objects,
 * build, store the result, and return it. OfferContract stores its icon in doneIcon, and
 * ProfileImageV2 stores its icon in cancelIcon, so those two fields are the only state the getters
 * share with the rest of the object. requireBundle is independent of the icons.
 */
package app.icons3

import android.os.Bundle
import draw.PathFactory
import graphics.ColorUtils
import graphics.SolidColorBrush
import ui.window.Log2
import util.ServiceLocator
import vector.ContentNode
import vector.VectorPainterBuilder

// Vector icons are built on first access and cached in the fields below.
object Flows {

    @JvmField
    var DateUtilsKt: ContentNode? = null
    @JvmField
    var InputNode: ContentNode? = null
    @JvmField
    var Parcels: ContentNode? = null
    @JvmField
    var PopupLayout8: ContentNode? = null
    @JvmField
    var RecreationManager: ContentNode? = null
    @JvmField
    var Saver3: ContentNode? = null
    @JvmField
    var SystemIcon: ContentNode? = null
    /**
     * Cache slot read and written by the OfferContract getter. It stays null until that getter
     * first finishes, and the getter rebuilds the icon whenever it finds the slot null.
     */
    @JvmField
    var doneIcon: ContentNode? = null
    /**
     * Cache slot for the ProfileImageV2 getter. It is filled on that getter's first call, and
     * clearing it makes the next read build a new ContentNode.
     */
    @JvmField
    var cancelIcon: ContentNode? = null
    @JvmField
    var retryIcon: ContentNode? = null
    @JvmField
    var WrapCompat: ContentNode? = null
    @JvmField
    var Wrap_androidKt: ContentNode? = null

    /**
     * Returns the cached node when present. Otherwise it builds four filled paths in order: a left
     * outline, a right outline that mirrors it across x = 12, and three small rounded bars inside
     * the right half.
     */
    val OfferContract: ContentNode get() {
        val cached = doneIcon
        // Once doneIcon is set, every later read returns that same instance without building any
        // paths.
        if (cached != null) return cached
        val builder = VectorPainterBuilder("OfferContract", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        // All four brushes in this getter use the same ARGB value, so the four paths draw in one
        // color.
        val solidColor = SolidColorBrush(ColorUtils.ofArgb(4278190080))
        var pathParser = ServiceLocator.newPath(1.0f, 3.0f)
        pathParser.addCubicCurve(1.0f, 2.4477f, 1.4477f, 2.0f, 2.0f, 2.0f)
        pathParser.addHorizontalLine(8.0f)
        pathParser.addCubicCurve(9.3261f, 2.0f, 10.5979f, 2.5268f, 11.5355f, 3.4645f)
        pathParser.addCubicCurve(12.4732f, 4.4022f, 13.0f, 5.6739f, 13.0f, 7.0f)
        pathParser.addRelativeHorizontalLine(21.0f)
        pathParser.addCubicCurve(13.0f, 21.5523f, 12.5523f, 22.0f, 12.0f, 22.0f)
        pathParser.addCubicCurve(11.4477f, 22.0f, 11.0f, 21.5523f, 11.0f, 21.0f)
        pathParser.addCubicCurve(11.0f, 20.4696f, 10.7893f, 19.9609f, 10.4142f, 19.5858f)
        pathParser.addCubicCurve(10.0391f, 19.2107f, 9.5304f, 19.0f, 9.0f, 19.0f)
        pathParser.addHorizontalLine(2.0f)
        pathParser.addCubicCurve(1.4477f, 19.0f, 1.0f, 18.5523f, 1.0f, 18.0f)
        pathParser.addRelativeHorizontalLine(3.0f)
        // After this close, the next call starts a second contour. Its point (11, 17.5359) is also
        // where the curve on the final addCubicCurve before the close ends, so the inner contour
        // finishes where it began.
        pathParser.addClosePath()
        pathParser.addQuadraticTo(11.0f, 17.5359f)
        pathParser.addRelativeHorizontalLine(7.0f)
        pathParser.addCubicCurve(11.0f, 6.2043f, 10.6839f, 5.4413f, 10.1213f, 4.8787f)
        pathParser.addCubicCurve(9.5587f, 4.3161f, 8.7956f, 4.0f, 8.0f, 4.0f)
        pathParser.addHorizontalLine(3.0f)
        pathParser.addRelativeHorizontalLine(17.0f)
        pathParser.addHorizontalLine(9.0f)
        pathParser.addCubicCurve(9.7082f, 17.0f, 10.3971f, 17.1878f, 11.0f, 17.5359f)
        pathParser.addClosePath()
        // The nodes are handed over before pathParser is reassigned on the next lines. Reordering
        // those steps would add the wrong path.
        VectorPainterBuilder.addPath(builder, pathParser.nodes, 1, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val solidColor2 = SolidColorBrush(ColorUtils.ofArgb(4278190080))
        // Mirrors the first path across x = 12: x values pair up to sum to 24, for example 1 and
        // 23, 8 and 16, 11 and 13. The y values stay the same.
        pathParser = ServiceLocator.newPath(12.4645f, 3.4645f)
        pathParser.addCubicCurve(13.4021f, 2.5268f, 14.6739f, 2.0f, 16.0f, 2.0f)
        pathParser.addHorizontalLine(22.0f)
        pathParser.addCubicCurve(22.5523f, 2.0f, 23.0f, 2.4477f, 23.0f, 3.0f)
        pathParser.addRelativeHorizontalLine(18.0f)
        pathParser.addCubicCurve(23.0f, 18.5523f, 22.5523f, 19.0f, 22.0f, 19.0f)
        pathParser.addHorizontalLine(15.0f)
        pathParser.addCubicCurve(14.4696f, 19.0f, 13.9609f, 19.2107f, 13.5858f, 19.5858f)
        pathParser.addCubicCurve(13.2107f, 19.9609f, 13.0f, 20.4696f, 13.0f, 21.0f)
        pathParser.addCubicCurve(13.0f, 21.5523f, 12.5523f, 22.0f, 12.0f, 22.0f)
        pathParser.addCubicCurve(11.4477f, 22.0f, 11.0f, 21.5523f, 11.0f, 21.0f)
        pathParser.addRelativeHorizontalLine(7.0f)
        pathParser.addCubicCurve(11.0f, 5.6739f, 11.5268f, 4.4022f, 12.4645f, 3.4645f)
        pathParser.addClosePath()
        pathParser.addQuadraticTo(13.0f, 17.5359f)
        pathParser.addCubicCurve(13.6029f, 17.1878f, 14.2918f, 17.0f, 15.0f, 17.0f)
        pathParser.addHorizontalLine(21.0f)
        pathParser.addRelativeHorizontalLine(4.0f)
        pathParser.addHorizontalLine(16.0f)
        pathParser.addCubicCurve(15.2044f, 4.0f, 14.4413f, 4.3161f, 13.8787f, 4.8787f)
        pathParser.addCubicCurve(13.3161f, 5.4413f, 13.0f, 6.2043f, 13.0f, 7.0f)
        pathParser.addRelativeHorizontalLine(17.5359f)
        pathParser.addClosePath()
        VectorPainterBuilder.addPath(builder, pathParser.nodes, 1, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val solidColor3 = SolidColorBrush(ColorUtils.ofArgb(4278190080))
        // The first bar spans x 14.9155 to 19.085 and y 6.2002 to 8.2002, a height of 2. It is
        // closed by returning to (18.0681, 8.2002), the first two arguments here.
        val pathParser2 = PathFactory.newPathWithLine(18.0681f, 8.2002f, 15.9325f)
        pathParser2.addCubicCurve(15.6628f, 8.2002f, 15.4041f, 8.0948f, 15.2134f, 7.9073f)
        pathParser2.addCubicCurve(15.0227f, 7.7198f, 14.9155f, 7.4654f, 14.9155f, 7.2002f)
        pathParser2.addCubicCurve(14.9155f, 6.935f, 15.0227f, 6.6806f, 15.2134f, 6.4931f)
        pathParser2.addCubicCurve(15.4041f, 6.3056f, 15.6628f, 6.2002f, 15.9325f, 6.2002f)
        pathParser2.addHorizontalLine(18.0681f)
        pathParser2.addCubicCurve(18.3378f, 6.2002f, 18.5964f, 6.3056f, 18.7872f, 6.4931f)
        pathParser2.addCubicCurve(18.9779f, 6.6806f, 19.085f, 6.935f, 19.085f, 7.2002f)
        pathParser2.addCubicCurve(19.085f, 7.4654f, 18.9779f, 7.7198f, 18.7872f, 7.9073f)
        pathParser2.addCubicCurve(18.5964f, 8.0948f, 18.3378f, 8.2002f, 18.0681f, 8.2002f)
        pathParser2.addClosePath()
        // The bars pass 0 in the third argument, where both outline paths passed 1.
        VectorPainterBuilder.addPath(builder, pathParser2.nodes, 0, solidColor3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val solidColor4 = SolidColorBrush(ColorUtils.ofArgb(4278190080))
        // The bar shapes repeat with the same x values, shifted down: centers at y 7.2002, 10.5444
        // and 13.8999, about 3.34 to 3.36 apart.
        val pathParser3 = PathFactory.newPathWithLine(18.0681f, 11.5444f, 15.9325f)
        pathParser3.addCubicCurve(15.6628f, 11.5444f, 15.4041f, 11.4391f, 15.2134f, 11.2515f)
        pathParser3.addCubicCurve(15.0227f, 11.064f, 14.9155f, 10.8097f, 14.9155f, 10.5444f)
        pathParser3.addCubicCurve(14.9155f, 10.2792f, 15.0227f, 10.0249f, 15.2134f, 9.8373f)
        pathParser3.addCubicCurve(15.4041f, 9.6498f, 15.6628f, 9.5444f, 15.9325f, 9.5444f)
        pathParser3.addHorizontalLine(18.0681f)
        pathParser3.addCubicCurve(18.3378f, 9.5444f, 18.5964f, 9.6498f, 18.7872f, 9.8373f)
        pathParser3.addCubicCurve(18.9779f, 10.0249f, 19.085f, 10.2792f, 19.085f, 10.5444f)
        pathParser3.addCubicCurve(19.085f, 10.8097f, 18.9779f, 11.064f, 18.7872f, 11.2515f)
        pathParser3.addCubicCurve(18.5964f, 11.4391f, 18.3378f, 11.5444f, 18.0681f, 11.5444f)
        pathParser3.addClosePath()
        VectorPainterBuilder.addPath(builder, pathParser3.nodes, 0, solidColor4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val solidColor5 = SolidColorBrush(ColorUtils.ofArgb(4278190080))
        // This is the third and lowest bar. Its y range is 12.8999 to 14.8999.
        val pathParser4 = PathFactory.newPathWithLine(18.0681f, 14.8999f, 15.9325f)
        pathParser4.addCubicCurve(15.6628f, 14.8999f, 15.4041f, 14.7945f, 15.2134f, 14.607f)
        pathParser4.addCubicCurve(15.0227f, 14.4195f, 14.9155f, 14.1651f, 14.9155f, 13.8999f)
        pathParser4.addCubicCurve(14.9155f, 13.6347f, 15.0227f, 13.3803f, 15.2134f, 13.1928f)
        pathParser4.addCubicCurve(15.4041f, 13.0053f, 15.6628f, 12.8999f, 15.9325f, 12.8999f)
        pathParser4.addHorizontalLine(18.0681f)
        pathParser4.addCubicCurve(18.3378f, 12.8999f, 18.5964f, 13.0053f, 18.7872f, 13.1928f)
        pathParser4.addCubicCurve(18.9779f, 13.3803f, 19.085f, 13.6347f, 19.085f, 13.8999f)
        pathParser4.addCubicCurve(19.085f, 14.1651f, 18.9779f, 14.4195f, 18.7872f, 14.607f)
        pathParser4.addCubicCurve(18.5964f, 14.7945f, 18.3378f, 14.8999f, 18.0681f, 14.8999f)
        pathParser4.addClosePath()
        VectorPainterBuilder.addPath(builder, pathParser4.nodes, 0, solidColor5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        // The node is built only after all four addPath calls, so every path must be added above
        // this line to be part of the icon.
        val icon = builder.build()
        // Storing the node here is what makes the null check at the top return early on later
        // reads.
        doneIcon = icon
        return icon
    }

    /**
     * Same lazy build-and-cache pattern as OfferContract, with cancelIcon as the cache. It builds
     * a single filled path with its own ARGB value, made of an outer contour and an inner contour.
     */
    val ProfileImageV2: ContentNode get() {
        val cached = cancelIcon
        if (cached != null) return cached
        val builder = VectorPainterBuilder("ProfileImageV2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val solidColor = SolidColorBrush(ColorUtils.ofArgb(4279769115))
        // The outer contour starts at (5.5291, 8.6176) and is symmetric about x = 12. Its
        // right-hand counterpart is (18.471, 8.6176), and 5.5291 + 18.471 = 24. Its lowest points
        // reach about y 23.
        val pathParser = ServiceLocator.newPath(5.5291f, 8.6176f)
        pathParser.addCubicCurve(5.8397f, 4.7362f, 8.6039f, 2.0f, 12.0f, 2.0f)
        pathParser.addCubicCurve(15.3962f, 2.0f, 18.1604f, 4.7362f, 18.471f, 8.6176f)
        pathParser.addCubicCurve(18.7858f, 8.786f, 19.0f, 9.118f, 19.0f, 9.5f)
        pathParser.addRelativeHorizontalLine(12.0f)
        pathParser.addCubicCurve(19.0f, 12.5523f, 18.5523f, 13.0f, 18.0f, 13.0f)
        pathParser.addCubicCurve(17.6821f, 14.1516f, 17.1946f, 15.3159f, 16.4914f, 16.3685f)
        pathParser.addSmoothCurve(16.8152f, 18.6349f)
        pathParser.addCubicCurve(16.8687f, 19.0099f, 17.1296f, 19.3224f, 17.4889f, 19.4422f)
        pathParser.addSmoothCurve(22.3163f, 21.0513f)
        pathParser.addCubicCurve(22.8402f, 21.226f, 23.1234f, 21.7923f, 22.9487f, 22.3162f)
        pathParser.addCubicCurve(22.7741f, 22.8402f, 22.2077f, 23.1233f, 21.6838f, 22.9487f)
        pathParser.addSmoothCurve(16.8564f, 21.3396f)
        pathParser.addCubicCurve(15.7784f, 20.9802f, 14.996f, 20.0427f, 14.8353f, 18.9178f)
        pathParser.addSmoothCurve(14.7491f, 18.3149f)
        pathParser.addCubicCurve(14.6686f, 18.3816f, 14.5866f, 18.447f, 14.5029f, 18.5112f)
        pathParser.addSmoothCurve(14.482f, 18.5273f)
        pathParser.addCubicCurve(14.3807f, 18.6053f, 14.2504f, 18.7055f, 14.0715f, 18.7938f)
        pathParser.addCubicCurve(13.9228f, 18.8671f, 13.7399f, 18.9292f, 13.5772f, 18.9616f)
        pathParser.addCubicCurve(13.3803f, 19.0007f, 13.1957f, 19.0003f, 13.0514f, 19.0f)
        pathParser.addSmoothCurve(13.0156f, 19.0f)
        pathParser.addHorizontalLine(10.9845f)
        pathParser.addSmoothCurve(10.9485f, 19.0f)
        pathParser.addCubicCurve(10.8044f, 19.0003f, 10.6203f, 19.0007f, 10.4249f, 18.9622f)
        pathParser.addCubicCurve(10.2628f, 18.9302f, 10.0824f, 18.8695f, 9.934f, 18.797f)
        pathParser.addCubicCurve(9.7561f, 18.7101f, 9.6244f, 18.6098f, 9.5222f, 18.5319f)
        pathParser.addSmoothCurve(9.5004f, 18.5154f)
        pathParser.addCubicCurve(9.4155f, 18.4509f, 9.3321f, 18.3853f, 9.2504f, 18.3185f)
        pathParser.addSmoothCurve(9.1648f, 18.9178f)
        pathParser.addCubicCurve(9.0041f, 20.0427f, 8.2216f, 20.9802f, 7.1436f, 21.3396f)
        pathParser.addSmoothCurve(2.3163f, 22.9487f)
        pathParser.addCubicCurve(1.7923f, 23.1233f, 1.226f, 22.8402f, 1.0513f, 22.3162f)
        pathParser.addCubicCurve(0.8767f, 21.7923f, 1.1599f, 21.226f, 1.6838f, 21.0513f)
        pathParser.addSmoothCurve(6.5112f, 19.4422f)
        pathParser.addCubicCurve(6.8705f, 19.3224f, 7.1313f, 19.0099f, 7.1849f, 18.6349f)
        pathParser.addSmoothCurve(7.5024f, 16.4121f)
        pathParser.addCubicCurve(6.7772f, 15.3561f, 6.2828f, 14.1843f, 5.9666f, 12.9994f)
        pathParser.addCubicCurve(5.4298f, 12.9818f, 5.0f, 12.5411f, 5.0f, 12.0f)
        pathParser.addRelativeHorizontalLine(9.5f)
        pathParser.addCubicCurve(5.0f, 9.118f, 5.2142f, 8.786f, 5.5291f, 8.6176f)
        // The close ends the outer contour, and the next call begins the inner one at (12, 4).
        pathParser.addClosePath()
        // The inner contour runs down to about y 17 and back up, and its final curve returns to
        // (12, 4). It forms a second closed shape inside the outer one within the same path.
        pathParser.addQuadraticTo(12.0f, 4.0f)
        pathParser.addCubicCurve(9.6832f, 4.0f, 7.5f, 5.9954f, 7.5f, 9.3508f)
        pathParser.addCubicCurve(7.5f, 12.0949f, 8.3669f, 15.1442f, 10.7096f, 16.9223f)
        pathParser.addCubicCurve(10.7407f, 16.9459f, 10.7627f, 16.9626f, 10.7819f, 16.9768f)
        pathParser.addCubicCurve(10.7958f, 16.9872f, 10.8051f, 16.994f, 10.8116f, 16.9985f)
        pathParser.addCubicCurve(10.8246f, 16.999f, 10.8435f, 16.9995f, 10.8731f, 16.9997f)
        pathParser.addHorizontalLine(13.0156f)
        pathParser.addCubicCurve(13.1934f, 16.9942f, 13.2022f, 16.9879f, 13.215f, 16.9782f)
        pathParser.addCubicCurve(13.2335f, 16.9643f, 13.2549f, 16.9479f, 13.2855f, 16.9245f)
        pathParser.addCubicCurve(15.6279f, 15.1272f, 16.5f, 11.8328f, 16.5f, 9.3508f)
        pathParser.addCubicCurve(16.5f, 5.9954f, 14.3168f, 4.0f, 12.0f, 4.0f)
        pathParser.addClosePath()
        // Both contours go in one addPath call, so they share one brush and one set of path
        // settings.
        VectorPainterBuilder.addPath(builder, pathParser.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        // As in OfferContract, the node is built only after the path is added, and then stored in
        // cancelIcon before being returned.
        val icon = builder.build()
        cancelIcon = icon
        return icon
    }

    /**
     * Returns the Bundle stored under key, or null. Despite the name, a missing value does not end
     * the call here unless Log2.fail itself does so. Callers must handle null.
     */
    fun requireBundle(bundle: Bundle, key: String): Bundle? {
        val saved = bundle.getBundle(key)
        // Android's getBundle gives null both when the key is absent and when the key maps to a
        // value of another type. Both cases fall through to the failure report.
        if (saved != null) {
            return saved
        }
        // The key is placed in the message, so a call with key "state" reports 'state' in quotes.
        // Only the key is logged, not the bundle's contents.
        Log2.fail("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
        // If Log2.fail returns normally, the caller receives null instead of an empty Bundle.
        return null
    }
}
