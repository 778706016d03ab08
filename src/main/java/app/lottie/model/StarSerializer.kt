/*
 * Converts StarShape to and from the serial form "sr", whose twelve elements hold the names, a
 * hidden flag, position, direction, inner and outer roundness and radius, rotation, points and
 * star type. All four members index elements 0 to 11 in the same order, so adding or moving an
 * element means editing each of them. Decoding reads either every element in sequence or the
 * indices the input reports, setting a bit per element seen; the result becomes StarShape's first
 * constructor argument. Encoding writes each optional element only when it differs from the
 * default supplied by the ApiSource and AnimatedVector helpers, unless defaults are requested. It
 * always writes "pt" and "sy".
 */
package app.lottie.model

import app.lottie.annotation.TypeAnnotation
import app.lottie.serializer.AnimatedNumberSelector
import app.lottie.serializer.AnimatedVector
import app.lottie.serializer.ApiSource
import app.lottie.serializer.VectorSelector
import app.lottie.serializer.default
import app.lottie.serializer.defaultRadius
import app.lottie.serializer.defaultRotation
import app.lottie.serializer.defaultRoundness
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
internal object StarSerializer : GeneratedSerializer<StarShape> {
    /**
     * Every element except "pt" (10) and "sy" (11) is optional. Keys "is", "ir", "or" and "os" are
     * read into innerRoundness, innerRadius, outerRadius and outerRoundness, in that order, and
     * the class carries TypeAnnotation(13).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sr", this, 12).apply {
        addElement("mn", isOptional = true)
        addElement("nm", isOptional = true)
        addElement("hd", isOptional = true)
        addElement("p", isOptional = true)
        addElement("d", isOptional = true)
        addElement("is", isOptional = true)
        addElement("ir", isOptional = true)
        addElement("or", isOptional = true)
        addElement("os", isOptional = true)
        addElement("r", isOptional = true)
        addElement("pt", isOptional = false)
        addElement("sy", isOptional = false)
        pushClassAnnotation(TypeAnnotation(13))
    }

    /**
     * Six slots (indices 5 to 10) reuse AnimatedNumberSelector. Position at 3 uses VectorSelector
     * and the star type at 11 uses ApiResultSerializer, matching the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val matchNameSerializer = String.serializer().nullable
        val nameSerializer = String.serializer().nullable
        val numberSerializer = AnimatedNumberSelector
        return arrayOf(matchNameSerializer, nameSerializer, Boolean.serializer(), VectorSelector, Int.serializer(), numberSerializer, numberSerializer, numberSerializer, numberSerializer, numberSerializer, numberSerializer, ApiResultSerializer)
    }

    /**
     * Produces a StarShape plus a presence mask. The structure is always closed with endStructure
     * before construction.
     */
    override fun deserialize(decoder: Decoder): StarShape {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // In sequential mode the decoder supplies indices 0 to 11 in order, so each element is
        // read exactly once and no index loop is needed.
        if (beginStructure.decodeSequentially()) {
            val matchName = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            val name = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            val hidden = beginStructure.decodeBooleanElement(descriptor, 2)
            val position = beginStructure.decodeSerializableElement(descriptor, 3, VectorSelector, null)
            val direction = beginStructure.decodeIntElement(descriptor, 4)
            val innerRoundness = beginStructure.decodeSerializableElement(descriptor, 5, AnimatedNumberSelector, null)
            val innerRadius = beginStructure.decodeSerializableElement(descriptor, 6, AnimatedNumberSelector, null)
            val outerRadius = beginStructure.decodeSerializableElement(descriptor, 7, AnimatedNumberSelector, null)
            val outerRoundness = beginStructure.decodeSerializableElement(descriptor, 8, AnimatedNumberSelector, null)
            val rotation = beginStructure.decodeSerializableElement(descriptor, 9, AnimatedNumberSelector, null)
            // Although it is typed like the other animated numbers, index 10 is the required "pt"
            // element.
            val points = beginStructure.decodeSerializableElement(descriptor, 10, AnimatedNumberSelector, null)
            val starType = beginStructure.decodeSerializableElement(descriptor, 11, ApiResultSerializer, null)
            beginStructure.endStructure(descriptor)
            // 4095 = 2^12 - 1, marking all twelve elements as present.
            return StarShape(4095, matchName, name, hidden, position, direction, innerRoundness, innerRadius, outerRadius, outerRoundness, rotation, points, starType)
        }
        // Otherwise elements arrive in any order. Each local stays at null, false or 0 until its
        // index is seen, and seenMask then gains 1 shl index.
        var decoding = true
        var direction = 0
        // Bit mask of the elements that were present in the input
        var seenMask = 0
        var rotation: ApiSource? = null
        var outerRoundness: ApiSource? = null
        var points: ApiSource? = null
        var outerRadius: ApiSource? = null
        var starType: ApiResult? = null
        var innerRadius: ApiSource? = null
        var innerRoundness: ApiSource? = null
        var position: AnimatedVector? = null
        var matchName: String? = null
        var name: String? = null
        var hidden = false
        while (decoding) {
            // DECODE_DONE ends the loop. An index above 11 makes the method throw the value
            // returned by MultiTypeDelegate.throwUnknownField.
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
                    position = beginStructure.decodeSerializableElement(descriptor, 3, VectorSelector, position)
                    seenMask = seenMask or 8
                }
                4 -> {
                    direction = beginStructure.decodeIntElement(descriptor, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    innerRoundness = beginStructure.decodeSerializableElement(descriptor, 5, AnimatedNumberSelector, innerRoundness)
                    seenMask = seenMask or 32
                }
                6 -> {
                    innerRadius = beginStructure.decodeSerializableElement(descriptor, 6, AnimatedNumberSelector, innerRadius)
                    seenMask = seenMask or 64
                }
                7 -> {
                    outerRadius = beginStructure.decodeSerializableElement(descriptor, 7, AnimatedNumberSelector, outerRadius)
                    seenMask = seenMask or 128
                }
                8 -> {
                    outerRoundness = beginStructure.decodeSerializableElement(descriptor, 8, AnimatedNumberSelector, outerRoundness)
                    seenMask = seenMask or 256
                }
                9 -> {
                    rotation = beginStructure.decodeSerializableElement(descriptor, 9, AnimatedNumberSelector, rotation)
                    seenMask = seenMask or 512
                }
                10 -> {
                    points = beginStructure.decodeSerializableElement(descriptor, 10, AnimatedNumberSelector, points)
                    seenMask = seenMask or 1024
                }
                11 -> {
                    // The prior starType is passed back, so a second "sy" key is decoded with the
                    // first result available.
                    starType = beginStructure.decodeSerializableElement(descriptor, 11, ApiResultSerializer, starType)
                    seenMask = seenMask or 2048
                }
                else -> throw MultiTypeDelegate.throwUnknownField(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // Example: an input with only "p", "pt" and "sy" present gives 8 + 1024 + 2048 = 3080.
        return StarShape(seenMask, matchName, name, hidden, position, direction, innerRoundness, innerRadius, outerRadius, outerRoundness, rotation, points, starType)
    }

    /**
     * Writes indices 0 to 11 in order. Each optional element is skipped when it matches its
     * default, unless the format has asked for defaults via shouldEncodeElementDefault.
     */
    override fun serialize(encoder: Encoder, value: StarShape) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val matchName = value.matchName
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || matchName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, String.serializer(), matchName)
        }
        val name = value.name
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
        }
        val hidden = value.hidden
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || hidden) {
            beginStructure.encodeBooleanElement(descriptor, 2, hidden)
        }
        // The position default is AnimatedVector.default(). areEqual handles null and otherwise
        // calls equals.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.position, AnimatedVector.default())) {
            beginStructure.encodeSerializableElement(descriptor, 3, VectorSelector, value.position)
        }
        val direction = value.direction
        // Direction 1 is the value treated as the default here, so 1 is left out and any other
        // number, such as 2, is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || direction != 1) {
            beginStructure.encodeIntElement(descriptor, 4, direction)
        }
        val innerRoundness = value.innerRoundness
        // Roundness (indices 5 and 8) is compared with ApiSource.defaultRoundness(), and both
        // radii (indices 6 and 7) with ApiSource.defaultRadius().
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(innerRoundness, ApiSource.defaultRoundness())) {
            beginStructure.encodeSerializableElement(descriptor, 5, AnimatedNumberSelector, innerRoundness)
        }
        val innerRadius = value.innerRadius
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(innerRadius, ApiSource.defaultRadius())) {
            beginStructure.encodeSerializableElement(descriptor, 6, AnimatedNumberSelector, innerRadius)
        }
        val outerRadius = value.outerRadius
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(outerRadius, ApiSource.defaultRadius())) {
            beginStructure.encodeSerializableElement(descriptor, 7, AnimatedNumberSelector, outerRadius)
        }
        val outerRoundness = value.outerRoundness
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(outerRoundness, ApiSource.defaultRoundness())) {
            beginStructure.encodeSerializableElement(descriptor, 8, AnimatedNumberSelector, outerRoundness)
        }
        val rotation = value.rotation
        // Rotation is left out when it equals ApiSource.defaultRotation().
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(rotation, ApiSource.defaultRotation())) {
            beginStructure.encodeSerializableElement(descriptor, 9, AnimatedNumberSelector, rotation)
        }
        // Points and star type are required, so they are written on every call.
        beginStructure.encodeSerializableElement(descriptor, 10, AnimatedNumberSelector, value.points)
        // starType is wrapped in ApiResult because ApiResultSerializer encodes that type, just as
        // deserialize reads index 11 through it.
        beginStructure.encodeSerializableElement(descriptor, 11, ApiResultSerializer, ApiResult(value.starType))
        beginStructure.endStructure(descriptor)
    }

    /**
     * Uses the interface default, because this object serializer takes no type-argument
     * serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
