/*
 * Decodes channel bytes into a bitmap or a vector image, chosen by the type given at construction.
 * Type 0 decodes the full byte array with BitmapFactory and wraps it in Button. Every other type
 * reads the bytes as text, deserializes an XML element, builds a vector painter from its Android
 * size and viewport attributes, and fills it with the element's children.
 */
package app.animation

import android.graphics.BitmapFactory
import app.database.ConfigHolder
import app.media.session.AppHelpers
import kotlinx.serialization.encoding.Decoder
import dom.XmlElement
import graphics.Button
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlin.reflect.KClass
import units.DimensionParser
import unnamed.PathCommands
import vector.ContentNode
import vector.VectorPainterBuilder
import xml.LabelImages

/**
 * Decoder that turns bytes into a bitmap via [BitmapFactory] (type 0) or into a vector image
 * parsed from an XML document (any other type).
 */
internal class MultiFormatDecoder(
    private val type: Int
) : Decoder {

    /**
     * Only type 1 reports ContentNode; every other type, including 0, reports Button.
     */
    override val resultType: KClass<*> = when(type) {
        1 -> ContentNode::class
        else -> Button::class
    }

    override suspend fun decode(request: ByteReadChannel, config: ConfigHolder): Any {

        if (type == 0) {
            val input = request.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)

            // BitmapFactory returns null for undecodable data, and that null becomes an exception
            // carrying the byte count and the bytes as text.
            if (bitmap == null) {
                throw IllegalArgumentException(
                    "Failed to decode ${input.size} bytes to a bitmap. " +
                            "Decoded bytes:\n${input.decodeToString()}\n"
                )
            }

            return Button(bitmap)
        }

        val input = request.toByteArray()
        val str = input.decodeToString()

        // The config's density is passed to parseDimension together with the width and height
        // strings.
        val require = config.density
        val elem = LabelImages.Default.decodeFromString<XmlElement>(str)
        val result = PathCommands(0, 0.toByte())
        // A missing viewportWidth or viewportHeight falls back to 0f, while a value that is not a
        // number makes toFloat throw.
        val imageVector =
            VectorPainterBuilder(
                defaultWidth = DimensionParser.parseDimension(AppHelpers.getAndroidAttribute(elem, "width"), require),
                defaultHeight = DimensionParser.parseDimension(AppHelpers.getAndroidAttribute(elem, "height"), require),
                viewportWidth = AppHelpers.getAndroidAttribute(elem, "viewportWidth")?.toFloat() ?: 0f,
                viewportHeight = AppHelpers.getAndroidAttribute(elem, "viewportHeight")?.toFloat() ?: 0f
            )
        AppHelpers.parseVectorChildren(elem, imageVector, result)
        return imageVector.build()
    }
}
