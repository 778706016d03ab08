/*
 * Converts a ticket subcategory response to and from any kotlinx.serialization format using five
 * required elements: slug, deprecated flag, name, input placeholder and a nullable themes list.
 * The static descriptor fixes each element's key and index. deserialize reads the elements either
 * in one fixed order or by index in a loop, records each read in a bit mask and hands that mask to
 * the response constructor. serialize writes all five in index order. The companion's serializer()
 * returns the shared instance, and childSerializers lists the element serializers in the same
 * index order.
 */
package helpdesk.response;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CreateTicketSubcategoryResponseSerializer
        implements GeneratedSerializer {
    /**
     * This field must come before the static block, because the descriptor there is constructed
     * with this instance; if it were declared after the block, null would be passed instead.
     */
    public static final CreateTicketSubcategoryResponseSerializer instance = new CreateTicketSubcategoryResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.helpdesk.data.network.entities.response.CreateTicketSubcategoryResponse",
                instance, 5);
        // The false flag marks each element as required, so none has a default; indices follow
        // call order, from slug at 0 to themes at 4.
        generatedDescriptor.addElement("slug", false);
        generatedDescriptor.addElement("deprecated", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("input_placeholder", false);
        generatedDescriptor.addElement("themes", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Only entry 4, the themes list serializer, is used from this array; getValue resolves the
        // lazy entry on first use.
        Lazy[] fieldSerializers = CreateTicketSubcategoryResponse.serializers;
        String slug = null;
        // bit mask of the fields that were read
        int seenMask = 0;
        String placeholder = null;
        String name = null;
        List themes = null;
        boolean deprecated = false;
        // True when the format guarantees that every element arrives in index order, so each is
        // read directly and the mask is set to 31, which is 1+2+4+8+16 for all five fields.
        if (input.decodeSequentially()) {
            slug = input.decodeStringElement(desc, 0);
            deprecated = input.decodeBooleanElement(desc, 1);
            name = input.decodeStringElement(desc, 2);
            placeholder = input.decodeStringElement(desc, 3);
            themes = (List) input.decodeNullableSerializableElement(desc, 4, (DeserializationStrategy) fieldSerializers[4].getValue(), null);
            seenMask = 31;
        } else {
            while (true) {
                int index = input.decodeElementIndex(desc);
                // -1 is the decoder's end-of-structure signal; any index that is neither -1 nor 0
                // to 4 ends in UnknownFieldException.
                if (index == -1) {
                    break;
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                // The themes value read so far is passed as the previous value, so
                                // a format that sees the key more than once can build on it rather
                                // than on null.
                                themes = (List) input.decodeNullableSerializableElement(desc, 4, (DeserializationStrategy) fieldSerializers[4].getValue(), themes);
                                seenMask |= 16;
                            } else {
                                placeholder = input.decodeStringElement(desc, 3);
                                seenMask |= 8;
                            }
                        } else {
                            name = input.decodeStringElement(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        deprecated = input.decodeBooleanElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    slug = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            }
        }

        // The decoder finishes the object here, before the response is built from the collected
        // values and mask.
        input.endStructure(desc);
        return new CreateTicketSubcategoryResponse(seenMask, slug, deprecated, name, placeholder, themes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateTicketSubcategoryResponse response = (CreateTicketSubcategoryResponse) value;
        // Calling getClass on a null value throws NullPointerException, so a null response fails
        // before any output is begun.
        response.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] fieldSerializers = CreateTicketSubcategoryResponse.serializers;
        output.encodeStringElement(desc, 0, response.slug);
        output.encodeBooleanElement(desc, 1, response.deprecated);
        // Element 2, keyed name, is taken from the subcategory field.
        output.encodeStringElement(desc, 2, response.subcategory);
        output.encodeStringElement(desc, 3, response.placeholder);
        // Themes is always written, even when null, because the element has no default and no
        // shouldEncodeElementDefault check guards it.
        output.encodeNullableSerializableElement(desc, 4, (SerializationStrategy) fieldSerializers[4].getValue(), response.themes);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped with getNullable so that element 4 is reported as a nullable list, matching the
        // nullable encode and decode calls.
        KSerializer themesSerializer = BuiltinSerializersKt.getNullable((KSerializer) CreateTicketSubcategoryResponse.serializers[4].getValue());
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, themesSerializer};
    }
}
