/*
 * Converts DriversOnExchangeResponse to and from a kotlinx.serialization format as two required
 * elements, a drivers list and a page_finish object. The list serializer is not built here. It is
 * taken from the lazily initialised DriversOnExchangeResponse.childSerializers array, so
 * childSerializers, deserialize and serialize all use that one instance. page_finish goes through
 * PageFinishResponseSerializer.serializer. Decoding builds a two-bit presence mask for the
 * response constructor, and encoding writes both elements every time.
 */
package app.analytics.model;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.ui4.MultiTypeDelegate;

public final class DriversOnExchangeResponseSerializer implements GeneratedSerializer {
    public static final DriversOnExchangeResponseSerializer INSTANCE = new DriversOnExchangeResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.DriversOnExchangeResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("drivers", false);
        pluginGeneratedSerialDescriptor.addElement("page_finish", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // getValue forces the Lazy on first use, and later calls return the same list serializer.
        return new KSerializer[]{(KSerializer) DriversOnExchangeResponse.childSerializers[0].getValue(), PageFinishResponseSerializer.serializer};
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        int seenMask;
        List drivers;
        PageFinishResponse pageFinishResponse;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The lazy array is read once, before branching, so both decoding paths use the same list
        // serializer.
        Lazy[] lazySerializers = DriversOnExchangeResponse.childSerializers;
        List decodedDrivers = null;
        // Sequential decoding reads drivers and then page_finish, and sets the mask to 3 without
        // checking the input.
        if (composite.decodeSequentially()) {
            drivers = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            pageFinishResponse = (PageFinishResponse) composite.decodeSerializableElement(serialDescriptor, 1, PageFinishResponseSerializer.serializer, null);
            seenMask = 3;
        } else {
            int decodedMask = 0;
            PageFinishResponse decodedPageFinish = null;
            reading = true;
            while (reading) {
                // On the order-independent path, index 0 is drivers (bit 1), index 1 is
                // page_finish (bit 2), and -1 stops the loop. A response carrying only page_finish
                // gives mask 2 and a null drivers list.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            decodedPageFinish = (PageFinishResponse) composite.decodeSerializableElement(serialDescriptor, 1, PageFinishResponseSerializer.serializer, decodedPageFinish);
                            decodedMask |= 2;
                        } else {
                            // Indices other than 0 and 1 go to
                            // MultiTypeDelegate.throwUnknownField, and decoding returns no object.
                            MultiTypeDelegate.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        // If drivers appears again, the list decoded earlier is handed to the list
                        // serializer as the prior value.
                        decodedDrivers = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), decodedDrivers);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            drivers = decodedDrivers;
            pageFinishResponse = decodedPageFinish;
            seenMask = decodedMask;
        }
        composite.endStructure(serialDescriptor);
        return new DriversOnExchangeResponse(seenMask, drivers, pageFinishResponse);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DriversOnExchangeResponse driversOnExchangeResponse = (DriversOnExchangeResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Encoding takes the drivers serializer from the same lazy array that decoding uses, so
        // both directions share one instance.
        composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) DriversOnExchangeResponse.childSerializers[0].getValue(), driversOnExchangeResponse.drivers);
        composite.encodeSerializableElement(serialDescriptor, 1, PageFinishResponseSerializer.serializer, driversOnExchangeResponse.pageFinish);
        composite.endStructure(serialDescriptor);
    }
}
