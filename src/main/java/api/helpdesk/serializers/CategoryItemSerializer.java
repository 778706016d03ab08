/*
 * Converts the category record between its seven fields and any kotlinx.serialization format,
 * through one shared serializer instance whose static descriptor lists slug, name, deprecated,
 * subcategories, isGroupAlias, groupAlias and creationBlocked as required elements. serialize
 * writes every field in descriptor order. deserialize reads the fields either in a fixed order or
 * by index, records which ones arrived in a bitmask, and passes that mask with the values to the
 * CategoryItem constructor. The three list fields use serializers taken from the lazy array
 * CategoryItem.childSerializers. Each field must therefore keep the same element index in the
 * descriptor, in childSerializers, and in both the encode and decode paths.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CategoryItemSerializer implements GeneratedSerializer {
    /**
     * Created before the static block below runs, because Java initialises statics in textual
     * order; the descriptor is built with this instance, which would still be null if the two were
     * swapped.
     */
    public static final CategoryItemSerializer INSTANCE = new CategoryItemSerializer();
    /**
     * Shared by every call; element indices 0 to 6 follow the addElement order below.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.CategoryItem", INSTANCE, 7);
        // The false flag marks the element as not optional, and it is false for all seven, so
        // every element is required.
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("deprecated", false);
        pluginGeneratedSerialDescriptor.addElement("subcategories", false);
        pluginGeneratedSerialDescriptor.addElement("isGroupAlias", false);
        pluginGeneratedSerialDescriptor.addElement("groupAlias", false);
        pluginGeneratedSerialDescriptor.addElement("creationBlocked", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lazy array owned by CategoryItem; only slots 3, 5 and 6 are read here, one for each list
        // field, and getValue is called on every invocation.
        Lazy[] lazyArr = api.helpdesk.serializers.CategoryItem.childSerializers;
        // Slot i must hold the serializer for descriptor element i; the string and boolean slots
        // reuse the library's shared singletons.
        Object[] objArr = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        objArr[0] = stringSerializer;
        objArr[1] = stringSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        objArr[2] = booleanSerializer;
        objArr[3] = lazyArr[3].getValue();
        objArr[4] = booleanSerializer;
        objArr[5] = lazyArr[5].getValue();
        objArr[6] = lazyArr[6].getValue();
        return (KSerializer[]) objArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String slug;
        String name;
        boolean deprecated;
        boolean isGroupAlias;
        List subcategories;
        List groupAlias;
        List creationBlocked;
        int i;
        // Read once into a local and used for beginStructure, every element call and endStructure,
        // which must all name the same descriptor.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = api.helpdesk.serializers.CategoryItem.childSerializers;
        // True only when the format promises every element in declaration order, so each index is
        // read directly and nothing has to be tracked as absent.
        if (compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            deprecated = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            // The previous value is null because in this branch each element is read exactly once.
            subcategories = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            isGroupAlias = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
            groupAlias = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            creationBlocked = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), null);
            // All seven presence bits are set: 1+2+4+8+16+32+64 = 127, one bit per element.
            i = 127;
        } else {
            slug = null;
            name = null;
            boolean readDeprecated = false;
            boolean readIsGroupAlias = false;
            List readSubcategories = null;
            List readGroupAlias = null;
            List readCreationBlocked = null;
            // Bit n is set when element n is read; for input holding only slug and name the mask
            // ends as 1|2 = 3, and the other fields keep their null or false starting values.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 is the library's marker for no more elements and ends the loop; an index
                // outside 0 to 6 ends in UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        slug = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        readDeprecated = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // If the key repeats, the earlier list is passed as the previous value and
                        // the result replaces it; setting the same bit again leaves the mask
                        // unchanged.
                        readSubcategories = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), readSubcategories);
                        mask |= 8;
                        break;
                    case 4:
                        readIsGroupAlias = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        readGroupAlias = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), readGroupAlias);
                        mask |= 32;
                        break;
                    case 6:
                        readCreationBlocked = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), readCreationBlocked);
                        mask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Copies the loop results into the variables shared with the sequential branch so both
            // paths reach the same constructor call.
            isGroupAlias = readIsGroupAlias;
            subcategories = readSubcategories;
            groupAlias = readGroupAlias;
            i = mask;
            deprecated = readDeprecated;
            creationBlocked = readCreationBlocked;
        }
        // Closes the structure opened by beginStructure on the same descriptor before the object
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes before the values, so the constructor receives both the field values and
        // the record of which elements were actually read.
        return new CategoryItem(i, slug, name, deprecated, subcategories, isGroupAlias, groupAlias, creationBlocked);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the instance built in the static block; it supplies the element names and count.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        api.helpdesk.serializers.CategoryItem categoryItem = (api.helpdesk.serializers.CategoryItem) obj;
        // Throws NullPointerException for a null argument before any output is started.
        categoryItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = api.helpdesk.serializers.CategoryItem.childSerializers;
        // All seven elements are written on every call, in the index order the sequential decode
        // branch expects, whatever their values.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, categoryItem.slug);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, categoryItem.name);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, categoryItem.deprecated);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), categoryItem.subcategories);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, categoryItem.isGroupAlias);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), categoryItem.groupAlias);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazyArr[6].getValue(), categoryItem.creationBlocked);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
