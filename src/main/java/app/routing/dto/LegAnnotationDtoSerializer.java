package app.routing.dto;

import app.ui4.MultiTypeDelegate;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for LegAnnotationDto; all seven elements are required, so each one is always written.
 */
public final class LegAnnotationDtoSerializer implements GeneratedSerializer {
    public static final LegAnnotationDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        LegAnnotationDtoSerializer legAnnotationDtoSerializer = new LegAnnotationDtoSerializer();
        instance = legAnnotationDtoSerializer;
        // Element names and their order must match the indices 0 to 6 used in deserialize and
        // serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.LegAnnotationDto", legAnnotationDtoSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("datasources", false);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("metadata", false);
        pluginGeneratedSerialDescriptor.addElement("nodes", false);
        pluginGeneratedSerialDescriptor.addElement("speed", false);
        pluginGeneratedSerialDescriptor.addElement("weight", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = LegAnnotationDto.serializers;
        // Index 3 uses HttpClient.instance directly while the other six come from the lazy table,
        // which keeps lazyArr[3] unused here.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue(), HttpClient.instance, (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue(), (KSerializer) lazyArr[6].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = LegAnnotationDto.serializers;
        MetadataDto metadataDto = null;
        // Presence mask; one bit per element, with all seven giving 127.
        int i = 0;
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        List list6 = null;
        if (input.decodeSequentially()) {
            // Every element is present, in declaration order.
            list = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            list2 = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            list3 = (List) input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            metadataDto = (MetadataDto) input.decodeSerializableElement(serialDescriptor, 3, HttpClient.instance, null);
            list4 = (List) input.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            list5 = (List) input.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            list6 = (List) input.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), null);
            // 127 is 0b1111111, marking all seven elements present.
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
                        // Passing the current list lets a repeated key merge with or replace what
                        // was already decoded.
                        list = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                        i |= 1;
                        break;
                    case 1:
                        list2 = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), list2);
                        i |= 2;
                        break;
                    case 2:
                        list3 = (List) input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), list3);
                        i |= 4;
                        break;
                    case 3:
                        metadataDto = (MetadataDto) input.decodeSerializableElement(serialDescriptor, 3, HttpClient.instance, metadataDto);
                        i |= 8;
                        break;
                    case 4:
                        list4 = (List) input.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), list4);
                        i |= 16;
                        break;
                    case 5:
                        list5 = (List) input.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), list5);
                        i |= 32;
                        break;
                    case 6:
                        list6 = (List) input.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), list6);
                        i |= 64;
                        break;
                    default:
                        // An element index outside 0 to 6 is reported as an unknown field.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // With all fields required, a mask below 127 means some were missing, and that is handled
        // by the constructor.
        return new LegAnnotationDto(i, list, list2, list3, metadataDto, list4, list5, list6);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        LegAnnotationDto legAnnotationDto = (LegAnnotationDto) obj;
        // Throws NullPointerException when obj is null, before encoding begins.
        legAnnotationDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = LegAnnotationDto.serializers;
        // No default checks: every element is encoded, in descriptor order.
        output.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), legAnnotationDto.dataSources);
        output.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), legAnnotationDto.distances);
        output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), legAnnotationDto.durations);
        output.encodeSerializableElement(serialDescriptor, 3, HttpClient.instance, legAnnotationDto.metadata);
        output.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), legAnnotationDto.nodes);
        output.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), legAnnotationDto.speeds);
        output.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazyArr[6].getValue(), legAnnotationDto.weights);
        output.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
