/*
 * Converts RuINN to and from a structure with one optional, nullable string element named number.
 * deserialize reads that element either in order or through the element-index loop, notes in a
 * one-bit mask whether number appeared, and builds RuINN(mask, number). serialize omits number
 * when it is null, unless the format wants defaults.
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

public final class RuInnSerializer implements GeneratedSerializer {
    public static final RuInnSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // This must run before the descriptor is created, because the descriptor takes INSTANCE as
        // its serializer argument.
        INSTANCE = new RuInnSerializer();
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.RuINN", INSTANCE, 1);
        // The true flag lets input omit number.
        descriptor1.addElement("number", true);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is a single nullable string child, at index 0 like the descriptor's only element.
        KSerializer[] kSerializerArr = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Sequential decoding always reads number, so the bit starts set.
        int mask = 1;
        String number = null;

        if (composite.decodeSequentially()) {
            number = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            // The mask is cleared here and set again only when index 0 arrives, so {} yields mask
            // 0.
            mask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }

                // Any index other than 0 is unknown to this descriptor and aborts decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // A duplicated number key is simply read again, with the earlier value passed in
                // as the previous one.
                number = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, number);
                mask = 1;
            }
        }

        composite.endStructure(desc);
        RuINN ruInn = new RuINN(mask, number);
        return ruInn;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RuINN ruInn = (RuINN) value;
        // Fails with NullPointerException on a null value before the structure is opened.
        ruInn.getClass();
        String number = ruInn.number;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // When number is null and defaults are off, no element is written, which gives an empty
        // structure.
        if (composite.shouldEncodeElementDefault(desc, 0) || number != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, number);
        }
        composite.endStructure(desc);
    }
}
