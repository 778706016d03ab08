/*
 * Encodes and decodes UserPartnership as a six-element structure: two long ids, three strings and
 * an AccountStatus. The status serializer is taken from the lazily created
 * UserPartnership.typeSerializers array, at the same index 5 as its element. Decoding fills locals
 * and a six-bit presence mask and passes them to the UserPartnership constructor. Encoding always
 * writes the first five elements in index order. It writes status only when status differs from
 * AccountStatus.UNSPECIFIED or the encoder requests defaults.
 */
package app.order.request;

import kotlin.Lazy;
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
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public final class UserPartnershipSerializer implements GeneratedSerializer {
    public static final UserPartnershipSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        UserPartnershipSerializer userPartnershipSerializer;
        instance = userPartnershipSerializer = new UserPartnershipSerializer();
        // Elements 0 to 4 are added as required (false), and only status at index 5 is optional
        // (true). The order of addElement calls defines the indexes used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.UserPartnership", userPartnershipSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("partnershipId", false);
        pluginGeneratedSerialDescriptor.addElement("companyId", false);
        pluginGeneratedSerialDescriptor.addElement("companyName", false);
        pluginGeneratedSerialDescriptor.addElement("companyInn", false);
        pluginGeneratedSerialDescriptor.addElement("companyPhone", false);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 5 of the Lazy array is read here. The status serializer is resolved through
        // getValue on each call, while the other five are fixed built-in serializers.
        Lazy[] lazyArr = UserPartnership.typeSerializers;
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UserPartnership.typeSerializers;
        String companyName = null;
        AccountStatus status;
        String companyInn;
        String companyPhone;
        int mask;
        long companyId;
        long partnershipId;
        // In sequential mode all six elements are read in order, and mask 63 (binary 111111) marks
        // every one as present.
        if (compositeDecoder.decodeSequentially()) {
            partnershipId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            companyId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            companyName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            companyInn = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            companyPhone = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            status = (AccountStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            mask = 63;
        } else {
            // The indexed branch starts from defaults, 0 for the longs and null for the strings
            // and status, so that elements which never appear reach the constructor with those
            // values.
            companyId = 0L;
            boolean reading = true;
            mask = 0;
            companyInn = null;
            companyPhone = null;
            status = null;
            partnershipId = 0L;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case stores its element and sets bit 1 << index: 0 sets 1, 1 sets 2, 2 sets
                // 4, 3 sets 8, 4 sets 16 and 5 sets 32. An index of -1 ends the loop, and any
                // index above 5 throws UnknownFieldException.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        partnershipId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        companyId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        companyName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        companyInn = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        companyPhone = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        // The status decoded so far is passed as the old value, so a repeated
                        // status element replaces it.
                        status = (AccountStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), status);
                        mask |= 32;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input without status yields mask 31 (1+2+4+8+16) with a null status, and
        // input with only partnershipId yields mask 1.
        return new UserPartnership(mask, partnershipId, companyId, companyName, companyInn, companyPhone, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] lazyArr;
        long j;
        AccountStatus accountStatus;
        UserPartnership self = (UserPartnership) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        lazyArr = UserPartnership.typeSerializers;
        j = self.partnershipId;
        accountStatus = self.status;
        // The two ids and three strings are written without any default check, in index order 0 to
        // 4, matching the descriptor.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, j);
        long j2 = self.companyId;
        compositeEncoder.encodeLongElement(serialDescriptor, 1, j2);
        String str = self.companyName;
        compositeEncoder.encodeStringElement(serialDescriptor, 2, str);
        String str2 = self.companyInn;
        compositeEncoder.encodeStringElement(serialDescriptor, 3, str2);
        String str3 = self.companyPhone;
        compositeEncoder.encodeStringElement(serialDescriptor, 4, str3);
        // Status is skipped when it equals AccountStatus.UNSPECIFIED, unless the encoder asks for
        // defaults, so UNSPECIFIED normally produces no status element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || accountStatus != AccountStatus.UNSPECIFIED) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), accountStatus);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
