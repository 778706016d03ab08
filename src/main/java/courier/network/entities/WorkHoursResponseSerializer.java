/*
 * Converts WorkHoursResponse to and from a structured format with two optional, nullable elements,
 * close at index 0 and open at index 1, each nested through TimeOfDayResponseSerializer. A single
 * shared instance builds the descriptor in its static block. Decoding fills a two-bit mask, with
 * bit 0 for close and bit 1 for open, and passes it with both values to the entity constructor.
 * Encoding drops a null element unless the encoder is set to write defaults.
 */
package courier.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WorkHoursResponseSerializer implements GeneratedSerializer {
    public static final WorkHoursResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WorkHoursResponseSerializer instance = new WorkHoursResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.WorkHoursResponse", instance, 2);
        // The order is close, then open, and these indices drive childSerializers, the decode
        // switch and the encode calls alike.
        pluginDescriptor.addElement("close", true);
        pluginDescriptor.addElement("open", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same nested serializer handles both elements, each wrapped so it accepts null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TimeOfDayResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimeOfDayResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        SerialDescriptor serialDescriptor = WorkHoursResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        TimeOfDayResponse close = null;
        boolean sequential = compositeDecoder.decodeSequentially();
        TimeOfDayResponse open = null;
        if(sequential) {
            close = (TimeOfDayResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, TimeOfDayResponseSerializer.INSTANCE, null);
            open = (TimeOfDayResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TimeOfDayResponseSerializer.INSTANCE, null);
            // Mask 3 means both elements were read, which the sequential path always does.
            mask = 3;
        }
        else {
            mask = 0;
            boolean decoding = true;
            while(decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        // The nested time object is decoded inside this call, and the close value
                        // read so far is passed as the previous value.
                        close = (TimeOfDayResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, TimeOfDayResponseSerializer.INSTANCE, close);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        open = (TimeOfDayResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TimeOfDayResponseSerializer.INSTANCE, open);
                        // For example, a payload that holds only open gives mask 2 and leaves
                        // close null.
                        mask |= 2;
                        break;
                    }
                    default: {
                        // An unknown index goes to throwUnknownField, and no entity is returned.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes close before open, which matches descriptor order.
        return new WorkHoursResponse(mask, close, open);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WorkHoursResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WorkHoursResponse response = (WorkHoursResponse)value;
        // Dereferencing the cast value makes a null argument throw a NullPointerException before
        // the structure is opened.
        response.getClass();
        TimeOfDayResponse open = response.open;
        TimeOfDayResponse close = response.close;
        SerialDescriptor serialDescriptor = WorkHoursResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null close is left out when defaults are off, while a non-null one is always written;
        // open at index 1 follows the same rule.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || close != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, TimeOfDayResponseSerializer.INSTANCE, close);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || open != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TimeOfDayResponseSerializer.INSTANCE, open);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so this defers to the library default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
