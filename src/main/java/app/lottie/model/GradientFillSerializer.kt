/*
 * Converts GradientFill to and from the serial form "gf", a ten-element structure keyed "mn",
 * "nm", "hd", "o", "s", "e", "t", "g", "r" and "paint". The descriptor, childSerializers(),
 * deserialize() and serialize() share one index numbering, 0 to 9, and must stay in step.
 * deserialize() either reads all ten elements in order or loops over the indices the input
 * reports. It builds a presence mask that becomes GradientFill's first constructor argument.
 * serialize() writes the four required elements (start, end, type and gradient) every time, and
 * writes the optional ones only when they hold non-default values or the format asks for defaults.
 */
package app.lottie.model

import graphics.ColorUtils
import app.appset.createColorUtils
import app.lottie.annotation.TypeAnnotation
import app.lottie.serializer.AnimatedNumberSelector
import app.lottie.serializer.AnimatedVector
import app.lottie.serializer.ApiSource
import app.lottie.serializer.VectorSelector
import app.lottie.serializer.defaultOpacity
import app.media2.ColorValue
import app.media2.GradientShape
import app.media2.GradientShapeSerializer
import app.media2.GradientType
import app.media2.GradientTypeSerializer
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
internal object GradientFillSerializer : GeneratedSerializer<GradientFill> {
    /**
     * Indices 4 to 7 ("s", "e", "t", "g") are the required elements and the rest are optional. The
     * class carries TypeAnnotation(8).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gf", this, 10).apply {
        addElement("mn", isOptional = true)
        addElement("nm", isOptional = true)
        addElement("hd", isOptional = true)
        addElement("o", isOptional = true)
        addElement("s", isOptional = false)
        addElement("e", isOptional = false)
        addElement("t", isOptional = false)
        addElement("g", isOptional = false)
        addElement("r", isOptional = true)
        addElement("paint", isOptional = true)
        pushClassAnnotation(TypeAnnotation(8))
    }

    /**
     * One serializer per descriptor index: "s" and "e" share VectorSelector, "t" uses
     * GradientTypeSerializer and "g" uses GradientShapeSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        AnimatedNumberSelector,
        VectorSelector,
        VectorSelector,
        GradientTypeSerializer,
        GradientShapeSerializer,
        ColorValue.serializer().nullable,
        GradientFill.childSerializers[9].value
    )

    /**
     * Reads a GradientFill and its presence mask. Both paths close the structure with endStructure
     * before constructing the result.
     */
    override fun deserialize(decoder: Decoder): GradientFill {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val childSerializers = GradientFill.childSerializers
        // Sequential decoding reads indices 0 through 9 once each, in order, so every element
        // counts as present.
        if (beginStructure.decodeSequentially()) {
            val matchName = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            val name = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            val hidden = beginStructure.decodeBooleanElement(descriptor, 2)
            val opacity = beginStructure.decodeSerializableElement(descriptor, 3, AnimatedNumberSelector, null)
            val startPoint = beginStructure.decodeSerializableElement(descriptor, 4, VectorSelector, null)
            val endPoint = beginStructure.decodeSerializableElement(descriptor, 5, VectorSelector, null)
            val gradientType = beginStructure.decodeSerializableElement(descriptor, 6, GradientTypeSerializer, null)
            val gradient = beginStructure.decodeSerializableElement(descriptor, 7, GradientShapeSerializer, null)
            val fillRule = beginStructure.decodeNullableSerializableElement(descriptor, 8, ColorValue.serializer(), null)
            // Index 9 takes its serializer from GradientFill.childSerializers, cast to
            // KSerializer<ColorUtils>, which matches entry 9 of childSerializers().
            val paint = beginStructure.decodeSerializableElement(descriptor, 9, childSerializers[9].value as KSerializer<ColorUtils>, null)
            beginStructure.endStructure(descriptor)
            // 1023 = 2^10 - 1, one bit for each of the ten elements read above.
            return GradientFill(1023, matchName, name, hidden, opacity, startPoint, endPoint, gradientType, gradient, fillRule, paint)
        }
        // Index-driven decoding: every local keeps its initial null or false until its element
        // arrives, and seenMask collects 1 shl index for each element that arrives.
        var decoding = true
        var opacity: ApiSource? = null
        var matchName: String? = null
        var fillRule: ColorValue? = null
        var paint: ColorUtils? = null
        var name: String? = null
        var gradientType: GradientType? = null
        var endPoint: AnimatedVector? = null
        var startPoint: AnimatedVector? = null
        var gradient: GradientShape? = null
        var hidden = false
        // Bit mask of the elements that were present in the input
        var seenMask = 0
        while (decoding) {
            // DECODE_DONE stops the loop. An index beyond 9 is rejected by throwing whatever
            // MultiTypeDelegate.throwUnknownField returns.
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
                    opacity = beginStructure.decodeSerializableElement(descriptor, 3, AnimatedNumberSelector, opacity)
                    seenMask = seenMask or 8
                }
                4 -> {
                    // Earlier results are handed back as the previous value, so a duplicated key
                    // reaches the serializer together with what was decoded before.
                    startPoint = beginStructure.decodeSerializableElement(descriptor, 4, VectorSelector, startPoint)
                    seenMask = seenMask or 16
                }
                5 -> {
                    endPoint = beginStructure.decodeSerializableElement(descriptor, 5, VectorSelector, endPoint)
                    seenMask = seenMask or 32
                }
                6 -> {
                    gradientType = beginStructure.decodeSerializableElement(descriptor, 6, GradientTypeSerializer, gradientType)
                    seenMask = seenMask or 64
                }
                7 -> {
                    gradient = beginStructure.decodeSerializableElement(descriptor, 7, GradientShapeSerializer, gradient)
                    seenMask = seenMask or 128
                }
                8 -> {
                    fillRule = beginStructure.decodeNullableSerializableElement(descriptor, 8, ColorValue.serializer(), fillRule)
                    seenMask = seenMask or 256
                }
                9 -> {
                    paint = beginStructure.decodeSerializableElement(descriptor, 9, childSerializers[9].value as KSerializer<ColorUtils>, paint)
                    seenMask = seenMask or 512
                }
                else -> throw MultiTypeDelegate.throwUnknownField(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // Example: a minimal input with only "s", "e", "t" and "g" yields 16 + 32 + 64 + 128 =
        // 240. Bits 0 to 3, 8 and 9 stay clear for the omitted optional elements.
        return GradientFill(seenMask, matchName, name, hidden, opacity, startPoint, endPoint, gradientType, gradient, fillRule, paint)
    }

    /**
     * Emits elements strictly in index order. Each optional element is compared to its default
     * unless shouldEncodeElementDefault reports that the format wants defaults written.
     */
    override fun serialize(encoder: Encoder, value: GradientFill) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val childSerializers = GradientFill.childSerializers
        val matchName = value.matchName
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || matchName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, String.serializer(), matchName)
        }
        val name = value.name
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
        }
        val hidden = value.hidden
        // hidden is skipped when false, since false is the value compared against; only true, or a
        // format that emits defaults, writes it.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || hidden) {
            beginStructure.encodeBooleanElement(descriptor, 2, hidden)
        }
        // Opacity is compared with the value from ApiSource.defaultOpacity() via
        // Intrinsics.areEqual, which tolerates null and otherwise uses equals.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.opacity, ApiSource.defaultOpacity())) {
            beginStructure.encodeSerializableElement(descriptor, 3, AnimatedNumberSelector, value.opacity)
        }
        // Elements 4 through 7 are required, so the start point, end point, type and gradient go
        // out on every call with no default test.
        beginStructure.encodeSerializableElement(descriptor, 4, VectorSelector, value.startPoint)
        beginStructure.encodeSerializableElement(descriptor, 5, VectorSelector, value.endPoint)
        // The stored gradientType is wrapped in GradientType before encoding, because element 6 is
        // serialized by GradientTypeSerializer over that type.
        beginStructure.encodeSerializableElement(descriptor, 6, GradientTypeSerializer, GradientType(value.gradientType))
        beginStructure.encodeSerializableElement(descriptor, 7, GradientShapeSerializer, value.gradient)
        val fillRule = value.fillRule
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || fillRule != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, ColorValue.serializer(), fillRule)
        }
        // If the format does not emit defaults, the paint is compared with a newly created and
        // prepared default and written only if the two differ. If it does emit defaults, the else
        // branch always writes the paint.
        if (!beginStructure.shouldEncodeElementDefault(descriptor, 9)) {
            // The paint is written only when it differs from a freshly created default one
            val defaultPaint = createColorUtils()
            defaultPaint.prepare()
            if (!Intrinsics.areEqual(value.paint, defaultPaint)) {
                beginStructure.encodeSerializableElement(descriptor, 9, childSerializers[9].value as KSerializer<ColorUtils>, value.paint)
            }
        } else {
            beginStructure.encodeSerializableElement(descriptor, 9, childSerializers[9].value as KSerializer<ColorUtils>, value.paint)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * Uses the interface default, because this object serializer takes no type-argument
     * serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
