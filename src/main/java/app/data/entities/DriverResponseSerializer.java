/*
 * Converts DriverResponse to and from kotlinx.serialization formats through a descriptor with two
 * optional, nullable elements, driver_id and driver_name. One instance and its descriptor are
 * built once in the static initializer. Both directions address elements by the index that this
 * order fixes: 0 for the id and 1 for the name. Decoding records which elements arrived in a bit
 * mask handed to the DriverResponse constructor, and encoding drops null values unless the format
 * asks for defaults.
 */
package app.data.entities;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

public final class DriverResponseSerializer implements GeneratedSerializer {

    public static final DriverResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor takes it as its
        // owning serializer. The final 2 is the element count and must match the addElement calls
        // below.
        DriverResponseSerializer serializer = new DriverResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.DriverResponse", serializer, 2);
        // Passing true marks the element optional, so input that omits the key is accepted.
        pluginGeneratedSerialDescriptor.addElement("driver_id", true);
        pluginGeneratedSerialDescriptor.addElement("driver_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i must describe element i: a nullable long at 0 and a nullable string at 1.
        // getNullable lets a null value decode to a null field.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder inputComposite = decoder.beginStructure(serialDescriptor);
        // When the format promises elements in declaration order, both indexes are read directly
        // and mask 3 reports both as present.
        if (inputComposite.decodeSequentially()) {
            Long driverId = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            String driverName = (String) inputComposite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            inputComposite.endStructure(serialDescriptor);
            return new DriverResponse(3, driverId, driverName);
        } else {
            Long driverId = null;
            // bit n is set once element n has been read
            int flags = 0;
            String driverName = null;
            boolean isLoop = true;
            while (isLoop) {
                // Keys arrive in input order. A value of -1 ends the structure, and any index
                // other than 0 or 1 raises UnknownFieldException. For example, input holding only
                // driver_name leaves driverId null and ends with flags = 2.
                int index = inputComposite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                            
                        }
                        driverName = (String) inputComposite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, driverName);
                        flags |= 2;
                    } else {
                        // The value read so far is passed as the old value for this element.
                        driverId = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, driverId);
                        flags |= 1;
                    }
                } else {
                    isLoop = false;
                }
            }
            inputComposite.endStructure(serialDescriptor);
            // Elements never seen reach the constructor as null, with their mask bits clear.
            return new DriverResponse(flags, driverId, driverName);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        DriverResponse driverResponse = (DriverResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder outputComposite = output.beginStructure(serialDescriptor);
        // An element is written when the encoder asks for defaults at that index or the value is
        // non-null. A null id is therefore normally left out of the output.
        if ((outputComposite.shouldEncodeElementDefault(serialDescriptor, 0)) || (driverResponse.driverId != null)) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, driverResponse.driverId);
        }
        if ((outputComposite.shouldEncodeElementDefault(serialDescriptor, 1)) || (driverResponse.driverName != null)) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, driverResponse.driverName);
        }
        outputComposite.endStructure(serialDescriptor);
    }
}
