/*
 * Converts a route leg to and from kotlinx.serialization formats. A leg has distance, duration and
 * weight as doubles, a list of steps, a summary string and an optional annotation. The shared
 * INSTANCE holds one six-element descriptor. childSerializers, deserialize and serialize all refer
 * to fields by its indexes 0 to 5, in the order distance, duration, steps, summary, weight and
 * annotation, so a change to a field must be made in all of these places. Decoding tracks the
 * fields it receives in a bit mask that is handed to the RouteLegDto constructor.
 */
package app.ui7;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RouteLegDtoSerializer implements GeneratedSerializer {
    public static final RouteLegDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RouteLegDtoSerializer();
        // Six elements are declared, and only annotation is added with true, which makes it the
        // one optional field.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.ui.screens.RouteLegDtoFixed", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("steps", false);
        pluginGeneratedSerialDescriptor.addElement("summary", false);
        pluginGeneratedSerialDescriptor.addElement("weight", false);
        pluginGeneratedSerialDescriptor.addElement("annotation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: doubles at 0, 1 and 4, the lazily shared step-list
        // serializer at 2, a string at 3, and a nullable wrapper at 5 so that a null annotation
        // can be carried.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) RouteLegDto.childSerializers[2].getValue(), StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LegAnnotationDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The step-list serializer is taken from RouteLegDto's lazy table; it is resolved on the
        // first getValue and reused by both decoding branches below.
        Lazy[] lazyArr = RouteLegDto.childSerializers;
        List list = null;
        String summary;
        LegAnnotationDto legAnnotationDto;
        double weight;
        int mask;
        double duration;
        double distance;
        // In sequential mode all six elements are read in declaration order, and mask 63 sets bits
        // 0 through 5 to say that every field was present.
        if (compositeDecoder.decodeSequentially()) {
            distance = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
            duration = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            summary = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            weight = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
            legAnnotationDto = (LegAnnotationDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LegAnnotationDtoSerializer.INSTANCE, null);
            mask = 63;
        } else {
            // Fields start at 0.0 or null, so any field the input omits keeps that value; only the
            // mask tells the constructor which fields were actually read.
            summary = null;
            legAnnotationDto = null;
            weight = 0.0d;
            mask = 0;
            duration = 0.0d;
            distance = 0.0d;
            boolean reading = true;
            // Each decoded index sets bit 1 << index. For example, input with distance, steps,
            // summary and weight but no duration or annotation gives 1 + 4 + 8 + 16 = 29.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        distance = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        duration = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The list read so far is given back as the previous value, so the decoder
                        // can combine a repeated steps element with it.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), list);
                        mask |= 4;
                        break;
                    case 3:
                        summary = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        weight = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // A null annotation in the input still sets bit 32, because the field was
                        // present even though its value is null.
                        legAnnotationDto = (LegAnnotationDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LegAnnotationDtoSerializer.INSTANCE, legAnnotationDto);
                        mask |= 32;
                        break;
                    default:
                        // Any index above 5 is reported through SerializationErrors, and decoding
                        // returns null.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new RouteLegDto(mask, distance, duration, list, summary, weight, legAnnotationDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RouteLegDto routeLegDto = (RouteLegDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = RouteLegDto.childSerializers;
        // The five required fields are written unconditionally in index order, from
        // distanceInMeters, durationInSeconds, steps, summary and weight.
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, routeLegDto.distanceInMeters);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, routeLegDto.durationInSeconds);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), routeLegDto.steps);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, routeLegDto.summary);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 4, routeLegDto.weight);
        // The optional annotation is written only when set or when defaults must be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || routeLegDto.annotation != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LegAnnotationDtoSerializer.INSTANCE, routeLegDto.annotation);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
