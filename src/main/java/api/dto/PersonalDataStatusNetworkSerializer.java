/*
 * Converts PersonalDataStatusNetwork values to and from a two-element structure holding status as
 * a nullable string and version as a nullable integer, both optional. The singleton is set in its
 * field initializer before the static block runs, then passed into the descriptor that every
 * method uses. Decoding builds the object from the values read and a mask of which elements
 * appeared. Encoding drops a null element unless the encoder asks for element defaults.
 */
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PersonalDataStatusNetworkSerializer implements GeneratedSerializer {
    public static final PersonalDataStatusNetworkSerializer INSTANCE = new PersonalDataStatusNetworkSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.PersonalDataStatusNetwork", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is a nullable string and index 1 a nullable Int, matching the addElement order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer version;
        int mask;
        // status is set to null at its declaration, which covers the out-of-order path where it
        // may never be read.
        String status = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        if (beginStructure.decodeSequentially()) {
            status = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            version = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
            // Both elements are read in order in sequential mode, and mask 3 marks both present.
            mask = 3;
        } else {
            boolean reading = true;
            // Bit 0 stands for status and bit 1 for version. Input with only version yields mask 2
            // and a null status.
            mask = 0;
            version = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                    mask |= 1;
                } else if (index != 1) {
                    // An index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    version = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, version);
                    mask |= 2;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes status before version, matching the element order.
        return new PersonalDataStatusNetwork(mask, status, version);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PersonalDataStatusNetwork personalDataStatusNetwork = (PersonalDataStatusNetwork) obj;
        personalDataStatusNetwork.getClass();
        Integer version = personalDataStatusNetwork.version;
        String status = personalDataStatusNetwork.status;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A non-null status is always written, and a null one only when shouldEncodeElementDefault
        // is true for index 0; version follows the same rule at index 1.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || status != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || version != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, version);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
