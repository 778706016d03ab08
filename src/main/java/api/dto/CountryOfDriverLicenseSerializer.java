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
 * {@code CountryOfDriverLicense} serializer/deserializer.
 *
 * <p>The single element is an optional nullable string; it is written when it is non-null or
 * when the format asks for defaults.
 */
public final class CountryOfDriverLicenseSerializer implements GeneratedSerializer {
    /** Singleton instance. */
    public static final CountryOfDriverLicenseSerializer INSTANCE = new CountryOfDriverLicenseSerializer();

    /** Element count. */
    private static final int ELEMENTS_COUNT = 1;

    /** Descriptor with the serial name and element names. */
    private static final SerialDescriptor descriptor;

    /* Builds the descriptor: serial name and its element. */
    static {
        // A single optional element named country is held at index 0.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.userManagement.data.network.entities.CountryOfDriverLicense",
                INSTANCE,
                ELEMENTS_COUNT
        );
        d.addElement("country", true); // 0
        descriptor = d;
    }

    /**
     * Child serializers for 1 nullable property:
     * [0]country.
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
     * @return {@link CountryOfDriverLicense} instance
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder supplied = decoder.beginStructure(desc); // begin

        boolean start;
        // In sequential mode the element is read directly and the mask is 1.
        start = supplied.decodeSequentially();
        String country;
        int mask;
        if (start) {
            // sequential decode: all elements in order
            country = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            supplied.endStructure(desc);
            mask = 0b001; // 1<<0
        } else {
            // loop mode: read elements by index until done
            country = null;

            // The mask stays 0 when country is absent, so the constructor can tell that apart from
            // an explicit null.
            mask = 0;
            boolean cont = true;
            while (cont) {
                // -1 ends the loop; any index other than 0 raises an error.
                int idx = supplied.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        country = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, country);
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
        return new CountryOfDriverLicense(
                mask,
                country
        );
    }

    /**
     * Serialize model: the element is written when it is non-null or when the format
     * asks for default values.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        CountryOfDriverLicense v = (CountryOfDriverLicense) value;

        // local copy
        String country = v.country;

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder supplied = encoder.beginStructure(desc);

        // The country element is omitted when null unless the format asks for defaults.
        if (supplied.shouldEncodeElementDefault(desc, 0) || (country != null))  supplied.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, country);

        supplied.endStructure(desc);
    }

    /** Returns the descriptor. */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
