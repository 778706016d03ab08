/*
 * Converts CreateTicketSubcategoryThemeResponse to and from kotlinx.serialization formats as two
 * required strings, slug at index 0 and name at index 1. The static block builds INSTANCE and the
 * shared descriptor. Deserialize fills a mask of the elements it read and passes it with the
 * values to the response constructor, while serialize always writes both strings.
 */
package helpdesk.response;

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

public final class CreateTicketSubcategoryThemeSerializer implements GeneratedSerializer {
    public static final CreateTicketSubcategoryThemeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Lists one plain string serializer per element, in descriptor order; neither element
        // accepts null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreateTicketSubcategoryThemeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String slug;
        String name;
        int seenMask;
        if (compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(descriptor, 0);
            name = compositeDecoder.decodeStringElement(descriptor, 1);
            // Sequential input supplies both elements, so the mask is 1 + 2 = 3.
            seenMask = 3;
        } else {
            slug = null;
            name = null;
            boolean reading = true;
            seenMask = 0;
            // Reads indices until -1; an element that never appears stays null and its bit stays
            // clear, so input holding only name gives a mask of 2.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    slug = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 here is one the descriptor does not define.
                    throw new UnknownFieldException(index);
                } else {
                    name = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                }
            }
        }
        // Closes the structure before the object is built, so the decoder can finish reading it.
        compositeDecoder.endStructure(descriptor);
        return new CreateTicketSubcategoryThemeResponse(seenMask, slug, name);
    }

    static {
        INSTANCE = new CreateTicketSubcategoryThemeSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.CreateTicketSubcategoryThemeResponse", CreateTicketSubcategoryThemeSerializer.INSTANCE, 2);
        // false marks both elements required.
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateTicketSubcategoryThemeResponse response = (CreateTicketSubcategoryThemeResponse) value;
        SerialDescriptor descriptor = CreateTicketSubcategoryThemeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // There are no optional elements, so both values are written every time, slug first.
        compositeEncoder.encodeStringElement(descriptor, 0, response.slug);
        compositeEncoder.encodeStringElement(descriptor, 1, response.name);
        compositeEncoder.endStructure(descriptor);
    }
}
