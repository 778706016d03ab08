/*
 * Converts CategoriesData values to and from a four-element structure: a list of categories
 * followed by three ints named offset, count and total. This class does not hold the list's
 * serializer. It takes it from CategoriesData's own childSerializers array of Lazy values, so both
 * classes use one list serializer. Decoding reads elements either in order or by index and records
 * which were seen in a bit mask. The mask and values then go to the CategoriesData constructor.
 * Encoding writes the four elements back in index order.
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

public final class CategoriesDataSerializer implements GeneratedSerializer {
    public static final CategoriesDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Element 0's serializer comes from the Lazy at position 0. getValue resolves it on first
        // use and returns the same value afterwards.
        Lazy[] lazySerializers = CategoriesData.childSerializers;
        // One IntSerializer serves elements 1, 2 and 3.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), intSerializer, intSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int mask;
        List categories;
        int offset;
        int count;
        int total;
        SerialDescriptor serialDescriptor = CategoriesDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once per call and used by both decode paths for element 0.
        Lazy[] lazySerializers = CategoriesData.childSerializers;
        if(compositeDecoder.decodeSequentially()) {
            // null is passed as the previous value because nothing has been read yet in the
            // in-order path.
            categories = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
            offset = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            count = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            total = compositeDecoder.decodeIntElement(serialDescriptor, 3);
            // All four elements are present, so all four bits are set: 15 is binary 1111.
            mask = 15;
        }
        else {
            // Unread values stay at null for the list and 0 for the ints, and their mask bits stay
            // clear.
            int readMask = 0;
            offset = 0;
            count = 0;
            total = 0;
            boolean reading = true;
            List readCategories = null;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The list read earlier in this structure, if any, is passed in as the
                        // previous value. A repeated categories element therefore reaches the
                        // decoder together with what it already produced.
                        readCategories = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), readCategories);
                        // Bits follow index: categories sets 1, offset 2, count 4 and total 8.
                        // Reading only categories and total gives mask 1 | 8 = 9.
                        readMask |= 1;
                        break;
                    }
                    case 1: {
                        offset = compositeDecoder.decodeIntElement(serialDescriptor, 1);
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
                        // Any index other than -1 or 0 to 3 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            categories = readCategories;
            mask = readMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CategoriesData(mask, categories, offset, count, total);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return CategoriesDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CategoriesData categoriesData = (CategoriesData)value;
        SerialDescriptor serialDescriptor = CategoriesDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Encoding uses the same lazily resolved list serializer as decoding, so the written and
        // read forms of element 0 match.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy)CategoriesData.childSerializers[0].getValue(), categoriesData.categories);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, categoriesData.offset);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, categoriesData.count);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, categoriesData.total);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        CategoriesDataSerializer serializer = new CategoriesDataSerializer();
        INSTANCE = serializer;
        // The element count 4 must match the four addElement calls below, and their order fixes
        // the indices 0 to 3.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.CategoriesData", serializer, 4);
        generatedDescriptor.addElement("categories", false);
        generatedDescriptor.addElement("offset", false);
        generatedDescriptor.addElement("count", false);
        generatedDescriptor.addElement("total", false);
        descriptor = generatedDescriptor;
    }
}
