/*
 * Converts Vat to and from kotlinx.serialization formats as a structure with one optional,
 * nullable string element "vat" at index 0, held in the vat field. The single descriptor from the
 * static block is used by childSerializers, deserialize and serialize alike. Decoding passes a
 * presence mask and the value to the Vat constructor. Encoding writes the element only when it is
 * non-null or when the format asks for defaults.
 */
package app.order.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VatSerializer implements GeneratedSerializer {
    public static final VatSerializer INSTANCE = new VatSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 1 must match the single addElement call. The optional flag lets input without
        // "vat" decode with the value left null.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.VAT", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("vat", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // lt.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // This array describes the one element at index 0 as a nullable string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // gt.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String value = null;
        boolean readMore = true;
        // bit mask of the elements that were read
        int seen = 0;
        // A sequential decoder hands over the single element directly, so the mask is set to 1
        // without an index lookup.
        if (decodeSequentially) {
            value = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            seen = 1;
        } else {
            // The keyed loop stops at -1; an empty object leaves value null and seen 0.
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated "vat" key replaces the value read earlier.
                    value = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value);
                    seen = 1;
                } else {
                    // Any index other than 0 is outside this descriptor and throws
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure is closed before the Vat is built, so the decoder has consumed the whole
        // object.
        beginStructure.endStructure(serialDescriptor);
        return new Vat(seen, value);
    }

    @Override // gt.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // gt.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Vat vat = (Vat) obj;
        String value = vat.vat;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null vat is left out unless the format asks for defaults to be written; a non-null vat
        // is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value);
        }
        // The structure is closed whether or not the element was written.
        beginStructure.endStructure(serialDescriptor);
    }
}
