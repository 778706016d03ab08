package map.style.layer

import color.ColorUtils
import graphics.ColorValue
import expression.ColorExpression
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.PropertyValue

/**
 * Represents an object with all properties in a Line Style layer
 *
 * @param colorValue [ColorValue] representation of the polyline's color.
 * @param colorExpression An expression that defines the polyline's color, takes precedence over colorValue.
 * @param lineWidth the width of the polyline, should be higher than 0.
 * @param lineJoin the shape with which line joins will be rendered, choose from LineJoin.
 * @param lineCap the shape with which line ends will be rendered, choose from LineCap.
 * @param dashType the list of dots and gaps to render with. Passing null will disable dots and gaps.
 */
class PolylineLayerProperties(
    private val colorValue: ColorValue? = null,
    private val colorExpression: ColorExpression? = null,
    private val lineWidth: Float,
    private val lineJoin: LineJoin?,
    private val lineCap: LineCap?,
    private val dashType: List<Float>? = null
)
{
    /**
     * Returns an array of [PropertyValue] from the properties of [PolylineLayerProperties]
     *
     * @return an array of [PropertyValue].
     */
    fun toPropertyValues(): Array<PropertyValue<*>>
    {
        val propList = buildList<PropertyValue<*>> {

            colorValue?.let {
                add(
                    PropertyFactory.lineColor(
                        ColorUtils.toColorString(it.value),
                    )
                )
            }

            // When both colors are set, this expression entry is added after the colorValue entry,
            // so it comes later in the array.
            colorExpression?.let {
                add(PropertyFactory.lineColor(it.toExpression()))
            }

            // Width is always emitted. Join, cap and dashes are added only when they are non-null.
            add(PropertyFactory.lineWidth(lineWidth))

            // The when is exhaustive, so a new LineJoin constant will not compile until it is
            // mapped to a style string.
            lineJoin?.let {
                val prop = when (it) {
                    LineJoin.Round -> PropertyFactory.lineJoin("round")
                    LineJoin.Miter -> PropertyFactory.lineJoin("miter")
                    LineJoin.Bevel -> PropertyFactory.lineJoin("bevel")
                }
                add(prop)
            }

            // The when is exhaustive over LineCap, the same as for joins.
            lineCap?.let {
                val prop = when (it) {
                    LineCap.Round -> PropertyFactory.lineCap("round")
                    LineCap.Butt -> PropertyFactory.lineCap("butt")
                    LineCap.Square -> PropertyFactory.lineCap("square")
                }
                add(prop)
            }


            // A null dashType emits no dasharray property, so lines render solid. Values are
            // passed on in their given order.
            dashType?.let {
                add(PropertyFactory.lineDasharray(it.toTypedArray()))
            }
        }

        return propList.toTypedArray()
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is PolylineLayerProperties) return false

        // lineWidth uses Float.equals, so NaN equals NaN and 0.0f does not equal -0.0f. This keeps
        // equals in line with the Float hash.
        return colorValue == other.colorValue
                && colorExpression == other.colorExpression
                && lineWidth.equals(other.lineWidth)
                && lineJoin == other.lineJoin
                && lineCap == other.lineCap
                && dashType == other.dashType
    }

    override fun hashCode(): Int
    {
        // The always-null expression properties still take part in the hash as 0
        var result = colorValue?.hashCode() ?: 0
        result = 31 * result + (colorExpression?.hashCode() ?: 0)
        result = 31 * result + lineWidth.hashCode()
        result = 31 * 31 * result + lineJoin.hashCode()
        result = 31 * 31 * result + lineCap.hashCode()
        result = 31 * 31 * result + dashType.hashCode()
        return 31 * result
    }

    override fun toString(): String
    {
        return "PolylineLayerProperties(colorString=null, colorValue=$colorValue, colorExpression=$colorExpression, lineWidth=$lineWidth, lineWidthExpression=null, " +
                "lineJoin=$lineJoin, lineJoinExpression=null, " +
                "lineCap=$lineCap, lineCapExpression=null, " +
                "dashType=$dashType, dashTypeExpression=null)"
    }
}
