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
 * {@code FullNameResponse} serializer/deserializer.
 *
 * <p>All 3 elements are optional nullable strings; a value is written when it is non-null or
 * when the format asks for defaults.
 */
public final class FullNameResponseSerializer implements GeneratedSerializer {
    /** Singleton instance. */
    public static final FullNameResponseSerializer INSTANCE = new FullNameResponseSerializer();

    /** Element count. */
    private static final int ELEMENTS_COUNT = 3;

    /** Descriptor with the serial name and element names. */
    private static final SerialDescriptor descriptor;

    /* Builds the descriptor: serial name and elements in order. */
    static {
        // Element order is last_name, name, middle_name; the decode and encode indices depend on
        // it.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.userManagement.data.network.entities.FullNameResponse",
                INSTANCE,
                ELEMENTS_COUNT
        );
        d.addElement("last_name", true); // 0
        d.addElement("name", true); // 1
        d.addElement("middle_name", true); // 2
        descriptor = d;
    }

    /**
     * Child serializers for 3 nullable properties in exact order:
     * [0]last_name, [1]name, [2]middle_name.
     */
    @Override
    public KSerializer[] childSerializers() {
        // The same nullable String serializer fills all three slots.
        KSerializer s = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE); // nullable
        return new KSerializer[] { s, s, s };
    }

    /**
     * Decode model.
     * @return {@link FullNameResponse} instance
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder supplied = decoder.beginStructure(desc); // begin

        boolean start;
        // Sequential mode supplies all three elements in order, so the mask becomes 0b111 = 7.
        start = supplied.decodeSequentially();
        String lastName;
        String name;
        String middleName;
        int mask;
        if (start) {
            // sequential decode: all elements in order
            lastName = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            name = (String) supplied.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            middleName = (String) supplied.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            supplied.endStructure(desc);
            mask = 0b111; // 1<<0 | 1<<1 | 1<<2
        } else {
            // loop mode: read elements by index until done
            lastName = null;
            name = null;
            middleName = null;

            // Bits are set per element read; input with only last_name and middle_name gives 1 + 4
            // = 5.
            mask = 0;
            boolean cont = true;
            while (cont) {
                // Elements may arrive in any order until the end marker -1 is returned.
                int idx = supplied.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        lastName = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, lastName);
                        mask |= 1 << 0;
                        break;
                    case 1:
                        name = (String) supplied.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        mask |= 1 << 1;
                        break;
                    case 2:
                        middleName = (String) supplied.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, middleName);
                        mask |= 1 << 2;
                        break;
                    default:
                        // unknown element index
                        throw new UnknownFieldException(idx);
                }
            }
            supplied.endStructure(desc); // end
        }

        // constructor takes the mask as its first argument
        return new FullNameResponse(
                mask,
                lastName,
                name,
                middleName
        );
    }

    /**
     * Serialize model: each element is written when it is non-null or when the format
     * asks for default values.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        FullNameResponse v = (FullNameResponse) value;

        // local copies
        String middleName = v.middleName;
        String name = v.name;
        String lastName = v.lastName;

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder supplied = encoder.beginStructure(desc);

        // Each null name part is skipped unless the format asks for defaults.
        if (supplied.shouldEncodeElementDefault(desc, 0) || (lastName != null)) supplied.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, lastName);
        if (supplied.shouldEncodeElementDefault(desc, 1) || (name != null))  supplied.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
        if (supplied.shouldEncodeElementDefault(desc, 2) || (middleName != null)) supplied.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, middleName);

        supplied.endStructure(desc);
    }

    /** Returns the descriptor. */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
