/*
 * Maps a Vat to and from a kotlinx serialization structure of two required strings, name at index
 * 0 and value at index 1. The static block builds the single instance and its descriptor, which
 * all calls share. Writing always emits both strings in index order. Reading uses either the
 * decoder's in-order path or an index loop, records the fields that arrived in a bit mask and
 * hands that mask to the Vat constructor.
 */
package app.model3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class VatSerializer implements GeneratedSerializer {

    public static final VatSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VatSerializer serializer = new VatSerializer();
        INSTANCE = serializer;

        // Declares two elements, and the indices used below follow this order.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "ru.wb.quatalio.domain.entities.Vat", serializer, 2
                );

        // false marks the element as required.
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("value", false);

        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        return new KSerializer[]{ s, s };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        String name = null;
        String value = null;
        // When true, both elements come in order, so they are read directly and the mask becomes 3
        // without looping.
        boolean fast = cd.decodeSequentially();
        int mask;

        if (fast) {
            name = cd.decodeStringElement(desc, 0);
            value = cd.decodeStringElement(desc, 1);
            mask = 3;
        } else {
            mask = 0;
            boolean cont = true;
            while (cont) {
                int idx = cd.decodeElementIndex(desc);
                switch (idx) {
                    // -1 is the decoder's end-of-structure signal.
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        name = cd.decodeStringElement(desc, 0);
                        // Example: input with only name gives mask 1 and leaves value null. When
                        // both fields arrive, bits 1 and 2 combine to 3.
                        mask = (mask | 1);
                        break;
                    case 1:
                        value = cd.decodeStringElement(desc, 1);
                        mask = (mask | 2);
                        break;
                    default:
                        // An index outside 0 and 1 aborts decoding.
                        throw new UnknownFieldException(idx);
                }
            }
        }
        cd.endStructure(desc);
        // Any check for a missing field is left to the Vat constructor.
        return new Vat(mask, name, value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Both fields are written every time, with no skipping of nulls or defaults.
        Vat vat = (Vat) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        ce.encodeStringElement(desc, 0, vat.name);
        ce.encodeStringElement(desc, 1, vat.value);
        ce.endStructure(desc);
    }
}
