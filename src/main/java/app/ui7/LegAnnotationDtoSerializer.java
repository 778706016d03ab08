/*
 * Writes and reads LegAnnotationDto with kotlinx.serialization as a structure of six list
 * elements, in the fixed order datasources, distance, duration, nodes, speed, weight. One shared
 * descriptor gives each element its index. The element serializers come from
 * LegAnnotationDto.childSerializers, looked up by the same index in childSerializers, deserialize
 * and serialize. deserialize also builds a bit mask of the elements it read and passes it to the
 * LegAnnotationDto constructor along with the six lists.
 */
package app.ui7;

import errors.SerializationErrors;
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

public final class LegAnnotationDtoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE already exists when the block passes it to the
     * descriptor constructor; moving it below the block would pass null.
     */
    public static final LegAnnotationDtoSerializer INSTANCE = new LegAnnotationDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.ui.screens.LegAnnotationDtoFixed", INSTANCE, 6);
        // The second argument false marks each element as required. The serial names are singular
        // in some places ("distance") while the Kotlin fields are plural (distances), so the names
        // here, not the field names, govern the encoded keys.
        pluginGeneratedSerialDescriptor.addElement("datasources", false);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("nodes", false);
        pluginGeneratedSerialDescriptor.addElement("speed", false);
        pluginGeneratedSerialDescriptor.addElement("weight", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Lazy.getValue creates each child serializer on first use. The array position must match
        // the descriptor index, or values would be decoded with the wrong serializer.
        Lazy[] lazyArr = LegAnnotationDto.childSerializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue(), (KSerializer) lazyArr[3].getValue(), (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = LegAnnotationDto.childSerializers;
        List list = null;
        int i = 0;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        List list6 = null;
        // When the decoder reports sequential decoding, all six elements arrive in index order
        // without index lookups. All six are read, and the mask becomes 63 (binary 111111), one
        // bit for each element.
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            list3 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            list4 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            list5 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            list6 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            i = 63;
        } else {
            boolean z = true;
            // Otherwise, indexes come in whatever order the input has them until
            // decodeElementIndex returns -1. Each decoded index sets bit 1 << index. Example:
            // input with only datasources and nodes gives 1 | 8 = 9.
            while (z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The previous value of the element is passed back, so a key that appears
                        // twice is decoded against what was already read rather than from scratch.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                        i |= 1;
                        break;
                    case 1:
                        list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), list2);
                        i |= 2;
                        break;
                    case 2:
                        list3 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), list3);
                        i |= 4;
                        break;
                    case 3:
                        list4 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), list4);
                        i |= 8;
                        break;
                    case 4:
                        list5 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), list5);
                        i |= 16;
                        break;
                    case 5:
                        list6 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), list6);
                        i |= 32;
                        break;
                    // An index outside 0 to 5 goes to SerializationErrors.unknownField, and null
                    // is returned without endStructure.
                    default:
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new LegAnnotationDto(i, list, list2, list3, list4, list5, list6);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        LegAnnotationDto self = (LegAnnotationDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = LegAnnotationDto.childSerializers;
        // Always writes all six elements, in index order, with no check for defaults; the field
        // read for each index must stay aligned with the descriptor names.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), self.dataSources);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), self.distances);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), self.durations);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), self.nodes);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), self.speeds);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), self.weights);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
