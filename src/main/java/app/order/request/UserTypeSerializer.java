/*
 * Maps UserType to a four-element kotlinx.serialization structure of role, countryOfWork,
 * legalType and citizenship, all marked required. Element serializers come from
 * UserType.lazySerializers by index, and elements 1 to 3 are wrapped as nullable. deserialize
 * fills locals and a presence mask and hands them to UserType(mask, ...), which throws a
 * missing-field exception unless all four bits are set. serialize writes all four elements every
 * time, null values included.
 */
package app.order.request;

import app.model.Country;
import app.model.PartyRole;
import app.model3.LegalForm;
import kotlinx.serialization.UnknownFieldException;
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

public final class UserTypeSerializer implements GeneratedSerializer {
    public static final UserTypeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor, which is constructed with INSTANCE as its
        // serializer.
        INSTANCE = new UserTypeSerializer();
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.UserType", INSTANCE, 4);
        // Every flag is false, so even the nullable elements must appear in the input, possibly as
        // null.
        descriptor1.addElement("role", false);
        descriptor1.addElement("countryOfWork", false);
        descriptor1.addElement("legalType", false);
        descriptor1.addElement("citizenship", false);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = UserType.lazySerializers;
        // Element 0 keeps the plain serializer because role is decoded and encoded as non-null;
        // only the other three are wrapped with getNullable.
        KSerializer[] children = new KSerializer[]{(KSerializer) serializers[0].getValue(), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue())};
        return children;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = UserType.lazySerializers;
        // role starts null. If element 0 never arrives, bit 1 stays clear and UserType rejects the
        // result.
        PartyRole role = null;
        Country citizenship;
        int mask;
        LegalForm legalType;
        Country countryOfWork;
        if (composite.decodeSequentially()) {
            role = (PartyRole) composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            countryOfWork = (Country) composite.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            legalType = (LegalForm) composite.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            citizenship = (Country) composite.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            // The ordered path reads every element, so all four bits are set and mask is 15.
            mask = 15;
        } else {
            boolean reading = true;
            mask = 0;
            countryOfWork = null;
            legalType = null;
            citizenship = null;
            while (reading) {
                // Each element sets bit 1 << index. Input holding only role and citizenship gives
                // mask 1 | 8 = 9, and UserType then reports countryOfWork and legalType as
                // missing.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value decoded so far is passed in as the previous one, so a repeated key
                    // is read again on top of it.
                    role = (PartyRole) composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), role);
                    mask |= 1;
                } else if (index == 1) {
                    countryOfWork = (Country) composite.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy) serializers[1].getValue(), countryOfWork);
                    mask |= 2;
                } else if (index == 2) {
                    legalType = (LegalForm) composite.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), legalType);
                    mask |= 4;
                } else if (index == 3) {
                    citizenship = (Country) composite.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy) serializers[3].getValue(), citizenship);
                    mask |= 8;
                } else {
                    // Indices above 3 do not belong to this descriptor and abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }

        // Because the structure is closed before construction, a missing-field failure happens
        // only after the input has been fully consumed.
        composite.endStructure(desc);
        return new UserType(mask, role, countryOfWork, legalType, citizenship);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserType userType = (UserType) value;
        // Throws NullPointerException on a null value before encoding starts.
        userType.getClass();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = UserType.lazySerializers;
        composite.encodeSerializableElement(desc, 0, (SerializationStrategy) serializers[0].getValue(), userType.role);
        // Nullable elements are written even when null. No shouldEncodeElementDefault check
        // applies, because no element is optional.
        composite.encodeNullableSerializableElement(desc, 1, (SerializationStrategy) serializers[1].getValue(), userType.countryOfWork);
        composite.encodeNullableSerializableElement(desc, 2, (SerializationStrategy) serializers[2].getValue(), userType.legalType);
        composite.encodeNullableSerializableElement(desc, 3, (SerializationStrategy) serializers[3].getValue(), userType.citizenship);
        composite.endStructure(desc);
    }
}
