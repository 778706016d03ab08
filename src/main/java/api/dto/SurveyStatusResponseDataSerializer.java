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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * {@code SurveyStatusResponseData} serializer/deserializer.
 *
 * <p>Both elements are optional and nullable; a value is written when it is non-null or when
 * the format asks for defaults.
 */
public final class SurveyStatusResponseDataSerializer implements GeneratedSerializer {
    /** Singleton instance. */
    public static final SurveyStatusResponseDataSerializer INSTANCE = new SurveyStatusResponseDataSerializer();

    /** Element count. */
    private static final int ELEMENTS_COUNT = 2;

    /** Descriptor with the serial name and element names. */
    private static final SerialDescriptor descriptor;

    /* Builds the descriptor: serial name and elements in order. */
    static {
        // The serial name and element order must match the encoded data; status is index 0 and
        // version is index 1.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.userManagement.data.network.entities.SurveyStatusResponseData",
                INSTANCE,
                ELEMENTS_COUNT
        );
        d.addElement("status", true); // 0
        d.addElement("version", true); // 1
        descriptor = d;
    }

    /**
     * Child serializers for 2 nullable properties in exact order:
     * [0]status, [1]version.
     */
    @Override
    public KSerializer[] childSerializers() {
        // Slot order must follow descriptor indices: a nullable String at 0 and a nullable Int at
        // 1.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    /**
     * Decode model.
     * @return {@link SurveyStatusResponseData} instance
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder supplied = decoder.beginStructure(desc); // begin

        boolean start;
        // In sequential mode both elements arrive in order, so both mask bits are set.
        start = supplied.decodeSequentially();
        String status;
        Integer version;
        int mask;
        if (start) {
            // sequential decode: all elements in order
            status = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            version = (Integer) supplied.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
            supplied.endStructure(desc);
            // 0b011 equals 3, marking both elements as present.
            mask = 0b011; // 1<<0 | 1<<1
        } else {
            // loop mode: read elements by index until done
            status = null;
            version = null;

            // The mask starts empty; for example, input holding only version gives mask 2.
            mask = 0;
            boolean cont = true;
            while (cont) {
                // -1 ends the loop; any other unknown index throws.
                int idx = supplied.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        status = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
                        mask |= 1 << 0;
                        break;
                    case 1:
                        version = (Integer) supplied.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, version);
                        mask |= 1 << 1;
                        break;
                    default:
                        // unknown element index
                        throw new UnknownFieldException(idx);
                }
            }
            supplied.endStructure(desc); // end
        }

        // The constructor takes the mask first and then status before version, in descriptor
        // order.
        return new SurveyStatusResponseData(mask, status, version);
    }

    /**
     * Serialize model: each element is written when it is non-null or when the format
     * asks for default values.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        SurveyStatusResponseData v = (SurveyStatusResponseData) value;

        // local copies
        Integer version = v.version;
        String status = v.status;

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder supplied = encoder.beginStructure(desc);

        // Null values are omitted unless the format asks for defaults.
        if (supplied.shouldEncodeElementDefault(desc, 0) || (status != null))  supplied.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
        if (supplied.shouldEncodeElementDefault(desc, 1) || (version != null)) supplied.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, version);

        supplied.endStructure(desc);
    }

    /** Returns the descriptor. */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
