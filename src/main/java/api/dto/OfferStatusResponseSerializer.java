package api.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/** Serializer for {@link OfferStatusResponse}. */
public final class OfferStatusResponseSerializer implements GeneratedSerializer {
    /** Singleton. */
    public static final OfferStatusResponseSerializer INSTANCE = new OfferStatusResponseSerializer();

    /** Number of elements. */
    private static final int ELEMENTS_COUNT = 1;
    /** Element name. */
    private static final String FIELD_DATA = "data";
    /** Descriptor serial name. */
    private static final String SERIAL_NAME = "ru.wb.api.userManagement.data.network.entities.OfferStatusResponse";

    /** Descriptor with the serial name and the single required element. */
    private static final SerialDescriptor desc;

    static {
        PluginGeneratedSerialDescriptor d =
                new PluginGeneratedSerialDescriptor(SERIAL_NAME, INSTANCE, ELEMENTS_COUNT);
        // The false flag makes data required, unlike the optional elements in the other
        // serializers here.
        d.addElement(FIELD_DATA, false);       // idx 0, required
        desc = d;
    }

    /**
     * Child serializers: [0] data -> OfferStatusNetworkSerializer.INSTANCE (not nullable).
     */
    @Override
    public KSerializer[] childSerializers() {
        // The child serializer is not wrapped as nullable, because data is a non-null element.
        return new KSerializer[] { OfferStatusNetworkSerializer.INSTANCE };
    }

    /**
     * Deserialize {@link OfferStatusResponse}: reads the single {@code data} element and
     * passes the presence mask (bit 0) to the constructor.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor d = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(d);

        boolean startAll = input.decodeSequentially();
        int bitMask0;
        OfferStatusNetwork data;

        if (startAll) {
            // Sequential decode: the element is present.
            bitMask0 = 1;
            // The non-nullable read is used, so an explicit null for data is not accepted here.
            data = (OfferStatusNetwork) input.decodeSerializableElement(d, 0, OfferStatusNetworkSerializer.INSTANCE, null);
        } else {
            // Read elements by index until done.
            int bm = 0;
            data = null;

            boolean loop = true;
            while (loop) {
                int index = input.decodeElementIndex(d);
                switch (index) {
                    case -1:
                        loop = false;                      // CompositeDecoder.DECODE_DONE
                        break;
                    case 0:
                        data = (OfferStatusNetwork) input.decodeSerializableElement(d, 0, OfferStatusNetworkSerializer.INSTANCE, data);
                        // The bit is assigned rather than OR-ed, since there is only one element.
                        bm = 1;                            // mark field 0 as read
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // A mask of 0 means data was missing from the input.
            bitMask0 = bm;
        }

        // endStructure is called once here, after either branch.
        input.endStructure(d); // endStructure

        return new OfferStatusResponse(bitMask0, data);
    }

    /**
     * Writes the required {@code data} element.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        OfferStatusResponse v = (OfferStatusResponse) value;
        SerialDescriptor d = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(d);
        // data is always written, with no default check, because the element is required.
        output.encodeSerializableElement(d, 0, OfferStatusNetworkSerializer.INSTANCE, v.data);
        output.endStructure(d);
    }

    /** Returns the descriptor. */
    @Override
    public SerialDescriptor getDescriptor() {
        return desc;
    }
}
