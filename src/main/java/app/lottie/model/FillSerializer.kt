/*
 * Converts the fill model CameraMode to and from the serial form named "fl", whose eight elements
 * are keyed "mn", "nm", "hd", "d", "o", "c", "r" and "paint". The descriptor fixes the element
 * indices, and childSerializers(), deserialize() and serialize() all use the same indices 0 to 7,
 * so the four must change together. Decoding either reads every element in index order or loops
 * over the indices the input reports. Each element seen is recorded in a bit mask that is handed
 * to the CameraMode constructor. Encoding skips optional elements that still hold their default,
 * unless the format asks for defaults, and always writes the required color.
 */
package app.lottie.model

import graphics.ColorUtils
import app.appset.createColorUtils
import app.lottie.annotation.TypeAnnotation
import app.lottie.serializer.AnimatedNumberSelector
import app.lottie.serializer.AnimatedShape
import app.lottie.serializer.AnimatedShapeSelector
import app.lottie.serializer.ApiSource
import app.lottie.serializer.defaultOpacity
import app.media2.ColorValue
import app.ui4.MultiTypeDelegate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlin.jvm.internal.Intrinsics

@OptIn(InternalSerializationApi::class)
internal object FillSerializer : GeneratedSerializer<CameraMode> {
    /**
     * The element order here defines the index that every other member uses. Only "c" (index 5) is
     * required, and the class carries TypeAnnotation(7).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fl", this, 8).apply {
        addElement("mn", isOptional = true)
        addElement("nm", isOptional = true)
        addElement("hd", isOptional = true)
        addElement("d", isOptional = true)
        addElement("o", isOptional = true)
        addElement("c", isOptional = false)
        addElement("r", isOptional = true)
        addElement("paint", isOptional = true)
        pushClassAnnotation(TypeAnnotation(7))
    }

    /**
     * Listed in descriptor index order, so the format can look up each element's serializer by
     * index. For example, index 4 ("o") is AnimatedNumberSelector and index 6 ("r") is a nullable
     * ColorValue.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Int.serializer(),
        AnimatedNumberSelector,
        AnimatedShapeSelector,
        ColorValue.serializer().nullable,
        CameraMode.childSerializers[7].value
    )

    /**
     * Builds a CameraMode from a composite structure. Both branches end with endStructure and pass
     * a presence mask as the constructor's first argument.
     */
    override fun deserialize(decoder: Decoder): CameraMode {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val childSerializers = CameraMode.childSerializers
        // When the decoder promises every element in index order, all eight are read once with no
        // index lookups.
        if (beginStructure.decodeSequentially()) {
            val matchName = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            val name = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            val hidden = beginStructure.decodeBooleanElement(descriptor, 2)
            val direction = beginStructure.decodeIntElement(descriptor, 3)
            val opacity = beginStructure.decodeSerializableElement(descriptor, 4, AnimatedNumberSelector, null)
            val color = beginStructure.decodeSerializableElement(descriptor, 5, AnimatedShapeSelector, null)
            val fillRule = beginStructure.decodeNullableSerializableElement(descriptor, 6, ColorValue.serializer(), null)
            // The paint serializer comes from CameraMode.childSerializers and is cast unchecked to
            // KSerializer<ColorUtils>; it is the same entry that childSerializers() reports at
            // index 7.
            val paint = beginStructure.decodeSerializableElement(descriptor, 7, childSerializers[7].value as KSerializer<ColorUtils>, null)
            beginStructure.endStructure(descriptor)
            // 255 is 2^8 - 1, one set bit per element, because this branch read all eight.
            return CameraMode(255, matchName, name, hidden, direction, opacity, color, fillRule, paint)
        }
        // On this path each local starts at null, false or 0 and is overwritten only for elements
        // the input actually contains; the mask records which ones those are.
        var decoding = true
        var direction = 0
        // Bit mask of the elements that were present in the input
        var seenMask = 0
        var opacity: ApiSource? = null
        var fillRule: ColorValue? = null
        var hidden = false
        var color: AnimatedShape? = null
        var matchName: String? = null
        var name: String? = null
        var paint: ColorUtils? = null
        while (decoding) {
            // Each index sets bit 1 shl index in seenMask. DECODE_DONE ends the loop, and any
            // index outside 0 to 7 goes to MultiTypeDelegate.throwUnknownField, whose result is
            // thrown.
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    matchName = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), matchName)
                    seenMask = seenMask or 1
                }
                1 -> {
                    name = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                    seenMask = seenMask or 2
                }
                2 -> {
                    hidden = beginStructure.decodeBooleanElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    direction = beginStructure.decodeIntElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // is decoded with the earlier result available to the serializer.
                    opacity = beginStructure.decodeSerializableElement(descriptor, 4, AnimatedNumberSelector, opacity)
                    seenMask = seenMask or 16
                }
                5 -> {
                    color = beginStructure.decodeSerializableElement(descriptor, 5, AnimatedShapeSelector, color)
                    seenMask = seenMask or 32
                }
                6 -> {
                    fillRule = beginStructure.decodeNullableSerializableElement(descriptor, 6, ColorValue.serializer(), fillRule)
                    seenMask = seenMask or 64
                }
                7 -> {
                    paint = beginStructure.decodeSerializableElement(descriptor, 7, childSerializers[7].value as KSerializer<ColorUtils>, paint)
                    seenMask = seenMask or 128
                }
                else -> throw MultiTypeDelegate.throwUnknownField(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // Example: input with only "o" and "c" gives seenMask 16 or 32 = 48; input with only "c"
        // gives 32.
        return CameraMode(seenMask, matchName, name, hidden, direction, opacity, color, fillRule, paint)
    }

    /**
     * Writes elements in index order 0 to 7, as the descriptor requires, inside a single
     * structure.
     */
    override fun serialize(encoder: Encoder, value: CameraMode) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val opacity = value.opacity
        val color = value.color
        val matchName = value.matchName
        val hidden = value.hidden
        val direction = value.direction
        val name = value.name
        val childSerializers = CameraMode.childSerializers
        // shouldEncodeElementDefault is true when the format is set to emit default values.
        // Otherwise an optional element is written only when it differs from its default, which
        // here is null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || matchName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, String.serializer(), matchName)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || hidden) {
            beginStructure.encodeBooleanElement(descriptor, 2, hidden)
        }
        // The default direction compared against is 1, so a direction of 1 is omitted and a value
        // such as 2 is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || direction != 1) {
            beginStructure.encodeIntElement(descriptor, 3, direction)
        }
        // Kotlin != calls equals, so opacity is omitted when it equals the value from
        // ApiSource.defaultOpacity().
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || opacity != ApiSource.defaultOpacity()) {
            beginStructure.encodeSerializableElement(descriptor, 4, AnimatedNumberSelector, opacity)
        }
        // Index 5 ("c") is required in the descriptor, so the color is written on every call with
        // no default check.
        beginStructure.encodeSerializableElement(descriptor, 5, AnimatedShapeSelector, color)
        val fillRule = value.fillRule
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || fillRule != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, ColorValue.serializer(), fillRule)
        }
        val paint = value.paint
        // When the format does not ask for defaults, a new default paint is built to compare
        // against. Otherwise the else branch writes the paint unconditionally.
        if (!beginStructure.shouldEncodeElementDefault(descriptor, 7)) {
            // The paint is written only when it differs from a freshly created default one
            val defaultPaint = createColorUtils()
            // prepare() runs on the fresh instance before the comparison, so the paint is measured
            // against a prepared default.
            defaultPaint.prepare()
            // Intrinsics.areEqual handles null on either side and otherwise falls back to equals.
            if (!Intrinsics.areEqual(paint, defaultPaint)) {
                beginStructure.encodeSerializableElement(descriptor, 7, childSerializers[7].value as KSerializer<ColorUtils>, paint)
            }
        } else {
            beginStructure.encodeSerializableElement(descriptor, 7, childSerializers[7].value as KSerializer<ColorUtils>, paint)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * Delegates to the interface default, since this object serializer has no type-argument
     * serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
