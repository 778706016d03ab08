/*
 * Reads and writes CompanyName with kotlinx.serialization as a structure holding one nullable
 * string element, name. The static block creates the single shared instance together with its
 * descriptor, and every method uses that descriptor to open and close the structure. Decoding
 * takes either the in-order path or an index loop, then builds CompanyName from a presence mask
 * and the name.
 */
package app.model;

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
import kotlinx.serialization.internal.StringSerializer;

public final class CompanyNameSerializer implements GeneratedSerializer {
    public static final CompanyNameSerializer INSTANCE;
    /**
     * Describes one element at index 0, named name and not marked optional; the indices used in
     * decode and encode must match this order.
     */
    private static final SerialDescriptor descriptor;

    static {
        CompanyNameSerializer serializer = new CompanyNameSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.CompanyName", serializer, 1);
        pluginDescriptor.addElement("name", false);
        descriptor = (SerialDescriptor)pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 may be null, so its string serializer is wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = CompanyNameSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declaration order, the single element is read
        // directly; otherwise indices are pulled one at a time.
        boolean sequential = compositeDecoder.decodeSequentially();
        // bit mask of the decoded fields
        int mask = 1;
        String name = null;
        if(sequential) {
            name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        }
        else {
            int looping = 1;
            mask = 0;
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; input
            // with no elements leaves mask 0 and name null, giving CompanyName(0, null).
            while(looping != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index != -1) {
                    if(index != 0) {
                        // Any index other than 0 is handed to
                        // SerializationErrors.throwUnknownField, and decoding stops with null
                        // without reaching endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    else {
                        // The current name is passed back as the previous value, so a repeated
                        // element is decoded with the earlier result at hand.
                        name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                        mask = 1;
                    }
                }
                else {
                    looping = 0;
                }
            }
        }

        // Both paths meet here, and the structure is closed before the result is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new CompanyName(mask, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CompanyNameSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompanyName companyName = (CompanyName)value;
        // Dereferences the value, so a null argument fails with NullPointerException before the
        // structure is begun.
        companyName.getClass();
        SerialDescriptor serialDescriptor = CompanyNameSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, companyName.name);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
