/*
 * Converts SubcategoryTheme values to and from a two-element structure of strings: slug at index 0
 * and name at index 1. The static block builds the one shared instance and the descriptor that
 * fixes those indices. Decoding reads both strings in order when the decoder allows it. Otherwise
 * it loops on element indices and records each one read as a mask bit, and the mask and strings
 * then go to the SubcategoryTheme constructor. Encoding writes both strings in index order from
 * the object's fields.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class SubcategoryThemeSerializer implements GeneratedSerializer {
    public static final SubcategoryThemeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer is used for both elements, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String slug;
        String name;
        int mask;
        SerialDescriptor serialDescriptor = SubcategoryThemeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if(compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            // Both elements are read in order: mask 3 is binary 11.
            mask = 3;
        }
        else {
            // Loop defaults: both strings are null and the mask is 0. These are kept for any
            // element that does not appear.
            slug = null;
            name = null;
            int readMask = 0;
            boolean reading = true;
            while(reading) {
                // Returns -1 once the structure is exhausted.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        slug = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // slug sets bit 1 and name sets bit 2. Name alone gives mask 2, and both
                        // give 3.
                        readMask |= 1;
                        break;
                    }
                    case 1: {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                        break;
                    }
                    default: {
                        // Indices other than 0 and 1 match no element here.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            mask = readMask;
        }
        // Runs on both decode paths before the object is created.
        compositeDecoder.endStructure(serialDescriptor);
        return new SubcategoryTheme(mask, slug, name);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return SubcategoryThemeSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SubcategoryTheme subcategoryTheme = (SubcategoryTheme)value;
        SerialDescriptor serialDescriptor = SubcategoryThemeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, subcategoryTheme.slug);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, subcategoryTheme.name);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        SubcategoryThemeSerializer serializer = new SubcategoryThemeSerializer();
        INSTANCE = serializer;
        // Declares two elements; the addElement order below gives slug index 0 and name index 1.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SubcategoryTheme", serializer, 2);
        generatedDescriptor.addElement("slug", false);
        generatedDescriptor.addElement("name", false);
        descriptor = generatedDescriptor;
    }
}
