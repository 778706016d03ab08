/*
 * Converts SupportChat values to and from a four-element structure: a list named data at index 0
 * and three ints (offset, count and total) at indices 1 to 3. The list's serializer lives in
 * SupportChat's own childSerializers array of Lazy values and is fetched from there on every use,
 * so this class and SupportChat share one list serializer. Decoding reads the elements in order or
 * by index and sets one mask bit per element read. It passes the mask with the values to the
 * SupportChat constructor. Encoding writes the four elements in index order.
 */
package api.helpdesk.serializers;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SupportChatSerializer implements GeneratedSerializer {
    public static final SupportChatSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // getValue on the Lazy at position 0 resolves the list serializer on first use and returns
        // the same one afterwards.
        Lazy[] lazySerializers = SupportChat.childSerializers;
        // A single IntSerializer covers offset, count and total.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), intSerializer, intSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int mask;
        List data;
        int offset;
        int count;
        int total;
        SerialDescriptor serialDescriptor = SupportChatSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Read once here and shared by both decode paths for the list element.
        Lazy[] lazySerializers = SupportChat.childSerializers;
        if(compositeDecoder.decodeSequentially()) {
            // There is no earlier value in the in-order path, so null goes in as the previous
            // value.
            data = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
            offset = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            count = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            total = compositeDecoder.decodeIntElement(serialDescriptor, 3);
            // Mask 15 (binary 1111) marks all four elements as read.
            mask = 15;
        }
        else {
            // Loop defaults: the ints are 0 and the list is null. Each keeps its default, with its
            // bit clear, if its element is absent.
            int readMask = 0;
            offset = 0;
            count = 0;
            total = 0;
            boolean reading = true;
            List readData = null;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // Passing readData as the previous value gives a repeated data element
                        // what was decoded before it.
                        readData = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), readData);
                        readMask |= 1;
                        break;
                    }
                    case 1: {
                        offset = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        // Bits follow index: data sets 1, offset 2, count 4 and total 8. Data plus
                        // count and total gives mask 1 | 4 | 8 = 13.
                        readMask |= 2;
                        break;
                    }
                    case 2: {
                        count = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        readMask |= 4;
                        break;
                    }
                    case 3: {
                        total = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        readMask |= 8;
                        break;
                    }
                    default: {
                        // Any index other than -1 or 0 to 3 raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            data = readData;
            mask = readMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SupportChat(mask, data, offset, count, total);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return SupportChatSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SupportChat supportChat = (SupportChat)value;
        SerialDescriptor serialDescriptor = SupportChatSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Encoding takes the list serializer from the same Lazy used for decoding, so both
        // directions treat element 0 alike.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy)SupportChat.childSerializers[0].getValue(), supportChat.data);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, supportChat.offset);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, supportChat.count);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, supportChat.total);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        SupportChatSerializer serializer = new SupportChatSerializer();
        INSTANCE = serializer;
        // Four elements are declared, one per addElement call below, and that call order sets the
        // indices used above.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChat", serializer, 4);
        generatedDescriptor.addElement("data", false);
        generatedDescriptor.addElement("offset", false);
        generatedDescriptor.addElement("count", false);
        generatedDescriptor.addElement("total", false);
        descriptor = generatedDescriptor;
    }
}
