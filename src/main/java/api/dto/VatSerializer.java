package api.dto;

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

/**
 * {@code Vat} serializer/deserializer.
 *
 * <p>The single element is an optional nullable string; it is written when it is non-null or
 * when the format asks for defaults.
 */
public final class VatSerializer implements GeneratedSerializer {
    /** Singleton instance. */
    public static final VatSerializer INSTANCE = new VatSerializer();

    /** Element count. */
    private static final int ELEMENTS_COUNT = 1;

    /** Descriptor with the serial name and element names. */
    private static final SerialDescriptor descriptor;

    /* Builds the descriptor: serial name and its element. */
    static {
        // A single optional element named vat is held at index 0.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.userManagement.data.network.entities.Vat",
                INSTANCE,
                ELEMENTS_COUNT
        );
        d.addElement("vat", true); // 0
        descriptor = d;
    }

    /**
     * Child serializers for 1 nullable property:
     * [0]vat.
     */
    @Override
    public KSerializer[] childSerializers() {
        // The one slot holds a nullable String.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    /**
     * Decode model.
     * @return {@link Vat} instance
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder supplied = decoder.beginStructure(desc); // begin

        boolean start;
        // In sequential mode the element is read directly and the mask is 1.
        start = supplied.decodeSequentially();
        String vat;
        int mask;
        if (start) {
            // sequential decode: all elements in order
            vat = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            supplied.endStructure(desc);
            mask = 0b001; // 1<<0
        } else {
            // loop mode: read elements by index until done
            vat = null;

            // The mask stays 0 when the input has no vat key, so the constructor can tell an
            // absent value from an explicit null.
            mask = 0;
            boolean cont = true;
            while (cont) {
                // -1 ends the loop; any index other than 0 is treated as unknown.
                int idx = supplied.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        vat = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, vat);
                        mask |= 1 << 0;
                        break;
                    default:
                        // unknown element index
                        throw new UnknownFieldException(idx);
                }
            }
            supplied.endStructure(desc); // end
        }

        // The mask is passed before the value.
        return new Vat(
                mask,
                vat
        );
    }

    /**
     * Serialize model: the element is written when it is non-null or when the format
     * asks for default values.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        Vat v = (Vat) value;

        // local copy
        String vat = v.vat;

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder supplied = encoder.beginStructure(desc);

        // The vat element is omitted when null unless the format asks for defaults.
        if (supplied.shouldEncodeElementDefault(desc, 0) || (vat != null))  supplied.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, vat);

        supplied.endStructure(desc);
    }

    /** Returns the descriptor. */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
