/*
 * Converts CallResultResponse to and from a structured format that has one boolean element,
 * is_access, at index 0. A single shared instance builds the descriptor once in the static block.
 * Both deserialize and serialize open a structure on that descriptor, handle element 0, and then
 * close it. Decoding records in a bit mask whether the element was seen and passes that mask with
 * the value to the entity constructor. Encoding drops a false value unless the encoder is set to
 * write defaults.
 */
package courier.network.entities;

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

public final class CallResultResponseSerializer implements GeneratedSerializer {
    public static final CallResultResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CallResultResponseSerializer instance = new CallResultResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.CallResultResponse", instance, 1);
        // Passing true marks the element optional in the descriptor, and serialize relies on this
        // when it leaves out a false value.
        pluginDescriptor.addElement("is_access", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry order must match the descriptor indices, so entry 0 is the boolean serializer for
        // is_access.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        SerialDescriptor serialDescriptor = CallResultResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // If the format promises every element in declared order, the loop is skipped and element
        // 0 is read directly, so the mask is set to 1.
        boolean sequential = compositeDecoder.decodeSequentially();
        boolean isAccess = false;
        if(sequential) {
            isAccess = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            mask = 1;
        }
        else {
            mask = 0;
            boolean decoding = true;
            while(decoding) {
                // The decoder returns -1 once the structure is exhausted; any other value is an
                // element index.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        isAccess = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    default: {
                        // Any index other than 0 is handed to throwUnknownField, and no entity is
                        // built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, an empty object leaves mask 0 and isAccess false, while {"is_access": true}
        // gives mask 1 and true.
        return new CallResultResponse(mask, isAccess);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CallResultResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallResultResponse response = (CallResultResponse)value;
        // Dereferencing the cast value makes a null argument fail here with a NullPointerException
        // before anything is written.
        response.getClass();
        boolean isAccess = response.isAccess;
        SerialDescriptor serialDescriptor = CallResultResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element is written when it is true or when the encoder asks for defaults; a false
        // value with defaults off produces no key.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || isAccess) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, isAccess);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
