/*
 * Converts DriversOnExchangeRequest to and from a kotlinx.serialization format as three required
 * elements: an int page_size, a PageStart page_start handled by PageStartSerializer.serializer,
 * and a nullable string filter. Deserialize reads them either in fixed order or by index, builds a
 * three-bit mask of which ones arrived, and passes the mask and values to the request constructor.
 * Serialize writes all three in descriptor order on every call. The static descriptor and
 * childSerializers must keep the same element order, because both methods address elements by
 * index.
 */
package app.analytics.model;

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
import app.ui4.MultiTypeDelegate;

public final class DriversOnExchangeRequestSerializer implements GeneratedSerializer {
    public static final DriversOnExchangeRequestSerializer INSTANCE = new DriversOnExchangeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.DriversOnExchangeRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("page_size", false);
        pluginGeneratedSerialDescriptor.addElement("page_start", false);
        pluginGeneratedSerialDescriptor.addElement("filter", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index 0 uses the primitive int serializer and index 1 delegates to PageStartSerializer.
        // Only index 2 is nullable.
        return new KSerializer[]{IntSerializer.INSTANCE, PageStartSerializer.serializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        int seenMask;
        int pageSize;
        PageStart pageStart;
        String filter;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // With sequential decoding, all three elements are read in order and the mask is 7, that
        // is bits 1, 2 and 4.
        if (composite.decodeSequentially()) {
            pageSize = composite.decodeIntElement(serialDescriptor, 0);
            pageStart = (PageStart) composite.decodeSerializableElement(serialDescriptor, 1, PageStartSerializer.serializer, null);
            filter = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            PageStart decodedPageStart = null;
            String decodedFilter = null;
            // If page_size is missing, 0 stays here and bit 1 stays clear, so the constructor
            // receives 0 together with a mask showing the element was absent.
            int decodedPageSize = 0;
            int decodedMask = 0;
            reading = true;
            while (reading) {
                // Each element present sets its bit: page_size 1, page_start 2, filter 4. Input
                // with only page_size and filter yields 1 | 4 = 5, and -1 ends the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                decodedFilter = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedFilter);
                                decodedMask |= 4;
                            } else {
                                // Indices above 2 go to MultiTypeDelegate.throwUnknownField, and
                                // no request is built.
                                MultiTypeDelegate.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            // The PageStart decoded earlier is passed as the prior value, which
                            // only comes into play if page_start appears more than once.
                            decodedPageStart = (PageStart) composite.decodeSerializableElement(serialDescriptor, 1, PageStartSerializer.serializer, decodedPageStart);
                            decodedMask |= 2;
                        }
                    } else {
                        decodedPageSize = composite.decodeIntElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            filter = decodedFilter;
            pageStart = decodedPageStart;
            pageSize = decodedPageSize;
            seenMask = decodedMask;
        }
        composite.endStructure(serialDescriptor);
        return new DriversOnExchangeRequest(seenMask, pageSize, pageStart, filter);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DriversOnExchangeRequest driversOnExchangeRequest = (DriversOnExchangeRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeIntElement(serialDescriptor, 0, driversOnExchangeRequest.pageSize);
        composite.encodeSerializableElement(serialDescriptor, 1, PageStartSerializer.serializer, driversOnExchangeRequest.pageStart);
        // filter is written even when null, because the element is declared non-optional.
        composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, driversOnExchangeRequest.filter);
        composite.endStructure(serialDescriptor);
    }
}
