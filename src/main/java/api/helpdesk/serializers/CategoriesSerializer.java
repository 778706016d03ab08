/*
 * Converts Categories values to and from a two-element structure: a boolean success flag at index
 * 0 and a nested CategoriesData at index 1. Both decoding and encoding hand the nested element to
 * CategoriesDataSerializer's shared instance. The output therefore contains that serializer's
 * four-element structure. Decoding builds a bit mask of the elements seen and passes it with the
 * values to the Categories constructor.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class CategoriesSerializer implements GeneratedSerializer {
    public static final CategoriesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Children in index order: the boolean for success, then the nested data serializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE, CategoriesDataSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int mask;
        CategoriesData data;
        boolean success;
        SerialDescriptor serialDescriptor = CategoriesSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In-order path: both elements are read, and mask 3 (binary 11) marks both as present.
        if(compositeDecoder.decodeSequentially()) {
            success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            data = (CategoriesData)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CategoriesDataSerializer.INSTANCE, null);
            mask = 3;
        }
        else {
            // Loop path defaults: success is false, data is null and the mask is 0. Each keeps
            // that value for an element that never arrives.
            boolean readSuccess = false;
            int readMask = 0;
            CategoriesData readData = null;
            boolean reading = true;
            while(reading) {
                // -1 signals the end of the structure; 0 and 1 are the two known elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        readSuccess = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        readMask |= 1;
                        break;
                    }
                    case 1: {
                        // Passing readData as the previous value hands a repeated data element the
                        // object decoded before it.
                        readData = (CategoriesData)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CategoriesDataSerializer.INSTANCE, readData);
                        // success sets bit 1 and data sets bit 2. Data alone yields mask 2, and
                        // success alone yields mask 1.
                        readMask |= 2;
                        break;
                    }
                    default: {
                        // Any other index has no element here and raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            data = readData;
            success = readSuccess;
            mask = readMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Categories(mask, success, data);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return CategoriesSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Categories categories = (Categories)value;
        SerialDescriptor serialDescriptor = CategoriesSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, categories.success);
        // The nested data is written through the same CategoriesDataSerializer instance used when
        // reading it.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, CategoriesDataSerializer.INSTANCE, categories.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        CategoriesSerializer serializer = new CategoriesSerializer();
        INSTANCE = serializer;
        // Two elements are declared, matching the two addElement calls and the indices used above.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.Categories", serializer, 2);
        generatedDescriptor.addElement("success", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }
}
