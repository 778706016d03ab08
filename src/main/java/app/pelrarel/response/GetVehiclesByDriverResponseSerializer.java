/*
 * Serializes a GetVehiclesByDriverResponse as a structure with one required, non-null element
 * named "vehicles". Its serializer comes from the first lazy entry in
 * GetVehiclesByDriverResponse.lazySerializers and is resolved on each use. Deserialize collects
 * the list and a bit mask of seen elements and passes both to the response constructor. Serialize
 * always writes the element, because it is neither optional nor nullable.
 */
package app.pelrarel.response;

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
import errors.SerializationErrors;

import java.util.List;

public final class GetVehiclesByDriverResponseSerializer implements GeneratedSerializer {
    public static final GetVehiclesByDriverResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetVehiclesByDriverResponseSerializer getVehiclesByDriverResponseSerializer = new GetVehiclesByDriverResponseSerializer();
        INSTANCE = getVehiclesByDriverResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetVehiclesByDriverResponse", getVehiclesByDriverResponseSerializer, 1);
        // optional is false, so the format treats "vehicles" as required and does not fill it in
        // from a default when it is absent.
        pluginGeneratedSerialDescriptor.addElement("vehicles", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Unlike the nullable wrappers elsewhere in this package, the serializer is returned as
        // is, so a null list in the input is not accepted by it.
        Lazy lazy = GetVehiclesByDriverResponse.lazySerializers[0];
        return new KSerializer[]{(KSerializer)lazy.getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean decodeSequentially;
        int bitMask;
        SerialDescriptor serialDescriptor0 = descriptor;
        CompositeDecoder compositeDecoder0 = decoder.beginStructure(serialDescriptor0);
        Lazy[] lazyArray = GetVehiclesByDriverResponse.lazySerializers;
        Object vehicles = null;
        // Sequential mode reads element 0 once in declared order, so the mask is set to 1
        // directly.
        if(compositeDecoder0.decodeSequentially()) {
            vehicles = compositeDecoder0.decodeSerializableElement(serialDescriptor0, 0, (DeserializationStrategy)lazyArray[0].getValue(), null);
            bitMask = 1;
        }
        else {
            decodeSequentially = true;
            bitMask = 0;
            while(decodeSequentially) {
                int index = compositeDecoder0.decodeElementIndex(serialDescriptor0);
                switch(index) {
                    // -1 (CompositeDecoder.DECODE_DONE) marks the end of the structure and stops
                    // the loop.
                    case -1: {
                        decodeSequentially = false;
                        break;
                    }
                    case 0: {
                        vehicles = compositeDecoder0.decodeSerializableElement(serialDescriptor0, 0, (DeserializationStrategy)lazyArray[0].getValue(), vehicles);
                        // A repeated "vehicles" key is decoded again with the earlier value as its
                        // previous value; the bit is already set.
                        bitMask |= 1;
                        break;
                    }
                    default: {
                        // Any index other than 0 is passed on as unknown; the return null is
                        // reached only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder0.endStructure(serialDescriptor0);
        // If "vehicles" never appeared, the list is still null and the mask is 0; what happens
        // then depends on the constructor.
        return new GetVehiclesByDriverResponse(((List)vehicles), bitMask);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetVehiclesByDriverResponse value = (GetVehiclesByDriverResponse)obj;
        SerialDescriptor serialDescriptor0 = descriptor;
        CompositeEncoder compositeEncoder0 = encoder.beginStructure(serialDescriptor0);
        Lazy[] lazyArray = GetVehiclesByDriverResponse.lazySerializers;
        // Written unconditionally: no shouldEncodeElementDefault check applies, because the
        // element is required.
        compositeEncoder0.encodeSerializableElement(serialDescriptor0, 0, (SerializationStrategy)lazyArray[0].getValue(), value.vehicles);
        compositeEncoder0.endStructure(serialDescriptor0);
    }
}
