/*
 * Serializes a VehiclePassesResponse to and from any kotlinx.serialization format as a structure
 * with one optional, nullable element named "data". The class-wide descriptor built in the static
 * block is shared by deserialize and serialize, and both take element 0's serializer from the
 * first lazy entry of VehiclePassesResponse.childSerializers. Decoding records which elements were
 * seen in a bit mask that the response constructor receives. Encoding writes "data" only when it
 * is non-null or when the format asks for default values to be written.
 */
package app.pelrarel.response;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

import java.util.List;

public final class ActCheckSerializer implements GeneratedSerializer {
    public static final ActCheckSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActCheckSerializer actCheckSerializer0 = new ActCheckSerializer();
        INSTANCE = actCheckSerializer0;
        // The element count passed here (1) must equal the number of addElement calls that follow;
        // "data" is added with optional set to true, so input without it still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor0 =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.VehiclePassesResponse", actCheckSerializer0, 1);
        pluginGeneratedSerialDescriptor0.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor0;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Calling getValue resolves the lazy serializer on first use; wrapping it with getNullable
        // lets element 0 hold a null list.
        Lazy lazy = VehiclePassesResponse.childSerializers[0];
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)lazy.getValue())};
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
        Lazy[] lazyArray = VehiclePassesResponse.childSerializers;
        Object vehicles = null;
        // In sequential mode the decoder reads every element in declared order without reporting
        // indices, so element 0 is read once and its presence bit is set directly.
        if(compositeDecoder0.decodeSequentially()) {
            vehicles = compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, (DeserializationStrategy)lazyArray[0].getValue(), null);
            bitMask = 1;
        }
        else {
            // Despite its name, this flag only keeps the index loop running until the decoder
            // reports the end of the structure.
            decodeSequentially = true;
            bitMask = 0;
            while(decodeSequentially) {
                int index = compositeDecoder0.decodeElementIndex(serialDescriptor0);
                switch(index) {
                    // -1 is the decoder's end-of-structure index (CompositeDecoder.DECODE_DONE).
                    case -1: {
                        decodeSequentially = false;
                        break;
                    }
                    case 0: {
                        // Passing the current value as the previous value means a repeated "data"
                        // key decodes again and replaces it, while the bit stays set.
                        vehicles = compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, (DeserializationStrategy)lazyArray[0].getValue(), vehicles);
                        bitMask |= 1;
                        break;
                    }
                    default: {
                        // The return null is reached only if throwUnknownField returns instead of
                        // throwing.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder0.endStructure(serialDescriptor0);
        // The mask is 1 if "data" appeared and 0 if it did not, so the constructor can tell a
        // missing element from one that was explicitly null.
        return new VehiclePassesResponse(((List)vehicles), bitMask);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VehiclePassesResponse value = (VehiclePassesResponse)obj;
        List data = value.data;
        SerialDescriptor serialDescriptor0 = descriptor;
        CompositeEncoder compositeEncoder0 = encoder.beginStructure(serialDescriptor0);
        Lazy[] lazyArray = VehiclePassesResponse.childSerializers;
        // A null list is left out of the output unless the format asks for defaults; a non-null
        // list is always written.
        if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 0) || data != null) {
            compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 0, (SerializationStrategy)lazyArray[0].getValue(), data);
        }
        compositeEncoder0.endStructure(serialDescriptor0);
    }
}
