/*
 * Converts a ConfirmRequest to and from a kotlinx.serialization structure that holds one required
 * boolean, serialized under the name "request_confirmed". serialize always writes it. deserialize
 * reads it in order or by element index and tracks its presence in a one-bit mask. The
 * ConfirmRequest mask constructor then rejects input in which the key never appeared.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConfirmRequestSerializer implements GeneratedSerializer {

    public static final ConfirmRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers(){
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        ConfirmRequest confirmRequest = (ConfirmRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A primitive element, so it is written even when false; no default check applies.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, confirmRequest.requestConfirmed);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder){
        boolean requestConfirmed;
        SerialDescriptor serialDescriptor = descriptor;
        // Sequential decoding reads index 0 unconditionally, so the bit starts set.
        int mask = 1;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if(compositeDecoder.decodeSequentially()){
            requestConfirmed = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
        }else{
            // false is only a placeholder; if index 0 never arrives, mask stays 0 and the
            // ConfirmRequest constructor throws a missing-field exception instead of using it.
            requestConfirmed = false;
            mask = 0;
            boolean reading = true;
            while(reading){
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1){
                    reading = false;
                }else if(index == 0){
                    requestConfirmed = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    mask = 1;
                }else{
                    // Indices other than 0 and -1 go to throwUnknownField; null is returned if
                    // that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ConfirmRequest(mask, requestConfirmed);
    }

    static {
        ConfirmRequestSerializer confirmRequestSerializer = new ConfirmRequestSerializer();
        INSTANCE = confirmRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ConfirmRequest", confirmRequestSerializer, 1);
        // The serial name differs from the Java field name; renaming one does not rename the
        // other.
        pluginGeneratedSerialDescriptor.addElement("request_confirmed", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
