package app.order.request;

import app.ui4.MultiTypeDelegate;
import gt.KSerializer;
import ht.BuiltinSerializersKt;
import jt.SerialDescriptor;
import kt.CompositeDecoder;
import kt.CompositeEncoder;
import kt.Decoder;
import kt.Encoder;
import lt.GeneratedSerializer;
import lt.PluginGeneratedSerialDescriptor;
import lt.StringSerializer;

/**
 * Serializer for Vat with one optional nullable element, "vat".
 */
public final class VatSerializer implements GeneratedSerializer {
    public static final VatSerializer INSTANCE = new VatSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and count of 1 must agree with the single addElement below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.VAT", INSTANCE, 1);
        // Optional element: an absent "vat" leaves the field null.
        pluginGeneratedSerialDescriptor.addElement("vat", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // lt.GeneratedSerializer
    public final KSerializer[] childSerializers() {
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
        // Sequential mode reads element 0 directly and marks it present.
        if (decodeSequentially) {
            value = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            seen = 1;
        } else {
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // The previous value is passed so a repeated "vat" key replaces it; the last
                    // one wins.
                    value = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value);
                    seen = 1;
                } else {
                    // Indices other than 0 and -1 are rejected as unknown fields.
                    MultiTypeDelegate.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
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
        // Null values are skipped unless the format requires writing defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
