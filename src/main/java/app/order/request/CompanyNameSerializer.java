/*
 * Converts CompanyName to and from a kotlinx.serialization structure with one optional, nullable
 * string element called name. The static initializer builds the shared INSTANCE and the descriptor
 * once. deserialize walks the element stream and records in a one-bit mask whether name was read,
 * then hands both to CompanyName(mask, name). serialize writes name back only when it is non-null
 * or the format asks for defaults.
 */
package app.order.request;

import kotlinx.serialization.UnknownFieldException;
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
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives INSTANCE; swapping these steps would pass null.
        INSTANCE = new CompanyNameSerializer();
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.CompanyName", CompanyNameSerializer.INSTANCE, 1);
        // The true flag marks name as optional, so input may leave it out entirely.
        descriptor1.addElement("name", true);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of this array must line up with element 0, and the nullable wrapper matches the
        // nullable decode and encode calls below.
        KSerializer[] kSerializerArr = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Starts at 1 because the sequential path reads name unconditionally.
        int mask = 1;
        String name = null;
        if (composite.decodeSequentially()) {
            name = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            // In the index loop the bit is set only once name is actually seen, so input {} leaves
            // mask 0 and name null.
            mask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }

                // Only index 0 exists in this descriptor, so any other index stops decoding with
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                name = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                mask = 1;
            }
        }

        composite.endStructure(desc);
        return new CompanyName(mask, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompanyName companyName = (CompanyName) value;
        companyName.getClass();
        String name = companyName.name;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // With a null name and a format that does not encode defaults, the element is skipped and
        // an empty structure is written.
        if (composite.shouldEncodeElementDefault(desc, 0) || name != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
        }
        composite.endStructure(desc);
    }
}
