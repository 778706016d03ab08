/*
 * Maps RouteLegDto to and from a six-element structure. The first five elements are required:
 * distance, duration, steps, summary and weight. The sixth, annotation, is optional and nullable
 * and is handled by LegAnnotationDtoSerializer. Only the steps list takes its serializer from
 * RouteLegDto.serializers; the doubles and the summary string use built-in serializers. Decoding
 * gathers the values and a six-bit presence mask for RouteLegDto's mask constructor. Encoding
 * writes the five required elements each time and the annotation only when it is non-null or
 * defaults are requested.
 */
package app.routing.dto;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RouteLegDtoSerializer implements GeneratedSerializer<RouteLegDto> {
    public static final RouteLegDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RouteLegDtoSerializer();
        // Only annotation is flagged optional; the other five elements must appear in the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.RouteLegDto", INSTANCE, 6);
        serialDescriptor.addElement("distance", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("steps", false);
        serialDescriptor.addElement("summary", false);
        serialDescriptor.addElement("weight", false);
        serialDescriptor.addElement("annotation", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] serializers = RouteLegDto.serializers;
        // Slots 0, 1 and 4 are doubles and slot 3 is a string. Only slot 2 reads
        // RouteLegDto.serializers, at the same index as its element.
        return new KSerializer[]{
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                (KSerializer) serializers[2].getValue(),
                StringSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LegAnnotationDtoSerializer.INSTANCE)
        };
    }

    @Override
    public final RouteLegDto deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = RouteLegDto.serializers;
        // The locals are declared in a different order from the elements, but the constructor call
        // below passes them in element order.
        LegAnnotationDto annotation = null;
        String summary = null;
        List steps = null;
        double durationInSeconds = 0;
        double weight = 0;
        // The doubles start at zero and the object locals at null. The mask, not these values,
        // records what was actually read.
        double distanceInMeters = 0;

        // Bits follow element index: distance 1, duration 2, steps 4, summary 8, weight 16,
        // annotation 32. A leg without annotation gives 31; a leg with every element gives 63
        // (0x3F).
        int bitMask = 0;
        int index = 1;
        // Sequential mode reads all six elements in index order in one pass.
        if (composite.decodeSequentially()) {
            distanceInMeters = composite.decodeDoubleElement(descriptor, 0);
            durationInSeconds = composite.decodeDoubleElement(descriptor, 1);
            steps = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), null);
            summary = composite.decodeStringElement(descriptor, 3);
            weight = composite.decodeDoubleElement(descriptor, 4);
            // The nullable read accepts an explicit null annotation, which the required reads
            // above do not offer.
            annotation = (LegAnnotationDto) composite.decodeNullableSerializableElement(descriptor, 5, LegAnnotationDtoSerializer.INSTANCE, null);
            bitMask = 0x3F;
        } else {
            while (index != 0) {
                int index_ = composite.decodeElementIndex(descriptor);
                switch (index_) {
                    case CompositeDecoder.DECODE_DONE:
                        index = 0;
                        break;
                    case 0:
                        distanceInMeters = composite.decodeDoubleElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        durationInSeconds = composite.decodeDoubleElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        // The steps decoded so far are passed as the previous value if the key
                        // appears again.
                        steps = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), steps);
                        bitMask |= 4;
                        break;
                    case 3:
                        summary = composite.decodeStringElement(descriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        weight = composite.decodeDoubleElement(descriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        annotation = (LegAnnotationDto) composite.decodeNullableSerializableElement(descriptor, 5, LegAnnotationDtoSerializer.INSTANCE, annotation);
                        bitMask |= 32;
                        break;
                    default:
                        // Indices outside 0..5 go to throwUnknownField, and null is returned
                        // before endStructure.
                        SerializationErrors.throwUnknownField(index_);
                        return null;
                }
            }
        }

        composite.endStructure(descriptor);
        return new RouteLegDto(bitMask, distanceInMeters, durationInSeconds, steps, summary, weight, annotation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, RouteLegDto value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = RouteLegDto.serializers;

        // The durationInSeconds and weight fields are copied into locals named costInSeconds and
        // cost and written at indices 1 and 4.
        double distanceInMeters = value.distanceInMeters;
        double costInSeconds = value.durationInSeconds;
        List steps = value.steps;
        String summary = value.summary;
        double cost = value.weight;
        LegAnnotationDto annotation = value.annotation;
        composite.encodeDoubleElement(descriptor, 0, distanceInMeters);
        composite.encodeDoubleElement(descriptor, 1, costInSeconds);
        composite.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), steps);
        composite.encodeStringElement(descriptor, 3, summary);
        composite.encodeDoubleElement(descriptor, 4, cost);
        // A null annotation is left out unless the encoder asks to write default values as well.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || annotation != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, LegAnnotationDtoSerializer.INSTANCE, annotation);
        }
        composite.endStructure(descriptor);
    }
}
