/*
 * Converts step metadata objects to and from kotlinx.serialization formats as a seven-element
 * structure. It holds two doubles, distance and duration, followed by way_id, highway,
 * traffic_score, avg_speed and tags, each of which is nullable. All element serializers are
 * referenced directly, with no lazy array, and the single instance and descriptor are built in the
 * static block. Decoding tracks the elements seen in a bit mask passed to the constructor along
 * with the values. Encoding writes all seven elements every time, nulls included.
 */
package app.routing.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StepMetadataDtoSerializer implements GeneratedSerializer {
    public static final StepMetadataDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        StepMetadataDtoSerializer stepMetadataDtoSerializer = new StepMetadataDtoSerializer();
        instance = stepMetadataDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.StepMetadataDto", stepMetadataDtoSerializer, 7);
        // The false flag marks every element as not optional, the nullable ones included.
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        // Serial names use snake case while the fields use camel case: way_id maps to wayId,
        // traffic_score to trafficScore and avg_speed to averageSpeed.
        pluginGeneratedSerialDescriptor.addElement("way_id", false);
        pluginGeneratedSerialDescriptor.addElement("highway", false);
        pluginGeneratedSerialDescriptor.addElement("traffic_score", false);
        pluginGeneratedSerialDescriptor.addElement("avg_speed", false);
        pluginGeneratedSerialDescriptor.addElement("tags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element 6 reads tags with StepMetadataTagsSerializer.INSTANCE, wrapped as nullable.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StepMetadataTagsSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n is read. For example, input with only distance and tags
        // gives 1 | 64 = 65.
        int i = 0;
        // Absent doubles stay 0.0, so in this method a missing distance or duration is told apart
        // from a real zero only by its clear bit in i.
        double d = 0.0d;
        double d2 = 0.0d;
        Integer num = null;
        String str = null;
        Integer num2 = null;
        Integer num3 = null;
        StepMetadataTags stepMetadataTags = null;
        if (input.decodeSequentially()) {
            // Every element is present, in declaration order.
            d = input.decodeDoubleElement(serialDescriptor, 0);
            d2 = input.decodeDoubleElement(serialDescriptor, 1);
            num = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            str = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            num2 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
            num3 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
            stepMetadataTags = (StepMetadataTags) input.decodeNullableSerializableElement(serialDescriptor, 6, StepMetadataTagsSerializer.INSTANCE, null);
            // 127 sets all seven bits, because this path reads every element.
            i = 127;
        } else {
            boolean hasMore = true;
            while (hasMore) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        // Doubles use the primitive decode call with no previous value, so a
                        // repeated key overwrites the earlier reading.
                        d = input.decodeDoubleElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        d2 = input.decodeDoubleElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // Nullable elements pass their earlier value back to the decoder, so a
                        // repeated key gives it what was read before.
                        num = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                        i |= 4;
                        break;
                    case 3:
                        str = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
                        i |= 8;
                        break;
                    case 4:
                        num2 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num2);
                        i |= 16;
                        break;
                    case 5:
                        num3 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num3);
                        i |= 32;
                        break;
                    case 6:
                        stepMetadataTags = (StepMetadataTags) input.decodeNullableSerializableElement(serialDescriptor, 6, StepMetadataTagsSerializer.INSTANCE, stepMetadataTags);
                        i |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 goes to SerializationErrors.throwUnknownField,
                        // and the return after it skips endStructure and construction.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // In the 65 example, the constructor gets duration 0.0 and null for way_id, highway,
        // traffic_score and avg_speed.
        return new StepMetadataDto(i, d, d2, num, str, num2, num3, stepMetadataTags);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor serves both encoding and decoding.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        StepMetadataDto stepMetadataDto = (StepMetadataDto) obj;
        // A null obj fails here with NullPointerException, before the structure is opened.
        stepMetadataDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Doubles are written with the primitive method, so distance and duration are always
        // present in the output.
        output.encodeDoubleElement(serialDescriptor, 0, stepMetadataDto.distance);
        output.encodeDoubleElement(serialDescriptor, 1, stepMetadataDto.duration);
        // Nullable elements are written even when null, with no shouldEncodeElementDefault check,
        // so the output always holds all seven elements in index order.
        output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, stepMetadataDto.wayId);
        output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, stepMetadataDto.highway);
        output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, stepMetadataDto.trafficScore);
        output.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, stepMetadataDto.averageSpeed);
        output.encodeNullableSerializableElement(serialDescriptor, 6, StepMetadataTagsSerializer.INSTANCE, stepMetadataDto.tags);
        output.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
