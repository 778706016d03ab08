/*
 * Converts a subcategory item to and from kotlinx.serialization formats as five elements: a slug,
 * a deprecated flag, a name, a placeholder and a themes list. The static descriptor assigns
 * indices 0 to 4, and childSerializers, deserialize and serialize all use them. Adding or
 * reordering an element therefore means editing all four places. Themes use the serializer held in
 * slot 4 of the model's lazily built array. Deserialization records each arriving element as a bit
 * in a mask, which the model constructor receives along with the values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;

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

import java.util.List;

public final class SubcategoryItemSerializer implements GeneratedSerializer {

    /**
     * Created before the static block. The descriptor is constructed with this instance, and
     * static initialisers run top to bottom, so it must already exist.
     */
    public static final SubcategoryItemSerializer INSTANCE = new SubcategoryItemSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // There are five elements, each non-optional. The count argument has to stay equal to the
        // number of addElement calls.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SubcategoryItem", INSTANCE, 5);
        pluginDescriptor.addElement("slug", false);
        pluginDescriptor.addElement("deprecated", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("placeholder", false);
        pluginDescriptor.addElement("themes", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        final Lazy[] $childSerializers = SubcategoryItem.$childSerializers;
        final KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer is reused for slug, name and placeholder at indices 0, 2 and 3.
        // The boolean serializer sits at index 1 and the lazy themes serializer at index 4.
        return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, (KSerializer) $childSerializers[4].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SubcategoryItemSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = SubcategoryItem.$childSerializers;
        List themes;
        String slug;
        String placeholder;
        String name;
        // One bit per decoded element
        int seenMask;
        boolean deprecated;
        // Sequential formats supply every element in order, so all five are read and the mask is
        // 31.
        if (compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(descriptor, 0);
            deprecated = compositeDecoder.decodeBooleanElement(descriptor, 1);
            name = compositeDecoder.decodeStringElement(descriptor, 2);
            placeholder = compositeDecoder.decodeStringElement(descriptor, 3);
            themes = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) $childSerializers[4].getValue(), null);
            seenMask = 31;
        } else {
            boolean decoding = true;
            seenMask = 0;
            slug = null;
            name = null;
            placeholder = null;
            themes = null;
            // These are the defaults for elements a non-sequential input may omit: null for the
            // references and false for deprecated.
            deprecated = false;
            while (decoding) {
                // Worked case: an input with slug, name and themes gives seenMask 1 | 4 | 16 = 21,
                // with deprecated still false and placeholder null.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        slug = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        deprecated = compositeDecoder.decodeBooleanElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        name = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        placeholder = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        // If the themes key repeats, the earlier list is passed as the old value
                        // to the list serializer.
                        themes = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) $childSerializers[4].getValue(), themes);
                        seenMask |= 0x10;
                        continue;
                    default:
                        // An index past 4 throws UnknownFieldException; it is not skipped.
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, followed by the values in descriptor order.
        return new SubcategoryItem(seenMask, slug, deprecated, name, placeholder, themes);
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final SubcategoryItem item = (SubcategoryItem) value;
        final SerialDescriptor descriptor = SubcategoryItemSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = SubcategoryItem.$childSerializers;
        compositeEncoder.encodeStringElement(descriptor, 0, item.slug);
        compositeEncoder.encodeBooleanElement(descriptor, 1, item.deprecated);
        compositeEncoder.encodeStringElement(descriptor, 2, item.name);
        compositeEncoder.encodeStringElement(descriptor, 3, item.placeholder);
        // All five elements are always written in index order, and none is skipped for holding a
        // default.
        compositeEncoder.encodeSerializableElement(descriptor, 4, (SerializationStrategy) $childSerializers[4].getValue(), item.themes);
        compositeEncoder.endStructure(descriptor);
    }

}
