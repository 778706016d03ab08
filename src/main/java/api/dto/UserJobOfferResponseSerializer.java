/*
 * Converts UserJobOfferResponse values to and from a six-element structure, all optional. offer_id
 * and company_id are nullable longs, and company_name, inn, legal_type and offer_status are
 * nullable strings. The singleton is created in its field initializer and passed to the descriptor
 * built in the static block. Every method addresses elements by the indices 0 to 5 set there.
 * Decoding gathers the six values and a six-bit presence mask for the UserJobOfferResponse
 * constructor. Encoding writes each element in index order, omitting nulls unless the encoder asks
 * for element defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserJobOfferResponseSerializer implements GeneratedSerializer {
    public static final UserJobOfferResponseSerializer INSTANCE = new UserJobOfferResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Six is the element count and must equal the number of addElement calls. Each true flag
        // makes its element optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.UserJobOfferResponse", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("offer_id", true);
        pluginGeneratedSerialDescriptor.addElement("company_id", true);
        pluginGeneratedSerialDescriptor.addElement("company_name", true);
        pluginGeneratedSerialDescriptor.addElement("inn", true);
        pluginGeneratedSerialDescriptor.addElement("legal_type", true);
        pluginGeneratedSerialDescriptor.addElement("offer_status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The two long serializers come first and the four string ones after, following descriptor
        // indices 0 to 5. Reordering either list alone would pair elements with the wrong
        // serializer.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit i of mask marks element i as read: offer_id is 1, company_id 2, company_name 4, inn
        // 8, legal_type 16 and offer_status 32.
        int mask;
        // offerId is set to null where it is declared, while the other five are set on each
        // branch.
        Long offerId = null;
        Long companyId;
        String companyName;
        String inn;
        String legalType;
        String offerStatus;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads all six in order, and mask 63 is the sum 1+2+4+8+16+32,
        // marking every element present.
        if (beginStructure.decodeSequentially()) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            offerId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
            companyId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            companyName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            inn = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            legalType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            offerStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            mask = 63;
        } else {
            // Out-of-order decoding starts all values at null and mask at 0, then loops until
            // decodeElementIndex returns -1. For example, input with offer_id, inn and
            // offer_status gives mask 1|8|32 = 41, with the other three values null.
            boolean reading = true;
            mask = 0;
            companyId = null;
            companyName = null;
            inn = null;
            legalType = null;
            offerStatus = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes the value held so far as the previous value, which is
                        // null unless the same element appeared earlier.
                        offerId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, offerId);
                        mask |= 1;
                        break;
                    case 1:
                        companyId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, companyId);
                        mask |= 2;
                        break;
                    case 2:
                        companyName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, companyName);
                        mask |= 4;
                        break;
                    case 3:
                        inn = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, inn);
                        mask |= 8;
                        break;
                    case 4:
                        legalType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, legalType);
                        mask |= 16;
                        break;
                    case 5:
                        offerStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, offerStatus);
                        mask |= 32;
                        break;
                    // Indices outside 0 to 5 raise UnknownFieldException rather than being
                    // skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed on both paths before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new UserJobOfferResponse(mask, offerId, companyId, companyName, inn, legalType, offerStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserJobOfferResponse userJobOfferResponse = (UserJobOfferResponse) obj;
        // getClass() throws NullPointerException for a null input, before any encoding starts.
        userJobOfferResponse.getClass();
        // Fields are copied to locals first, and writing then runs from index 0 to index 5.
        String offerStatus = userJobOfferResponse.offerStatus;
        String legalType = userJobOfferResponse.legalType;
        String inn = userJobOfferResponse.inn;
        String companyName = userJobOfferResponse.companyName;
        Long companyId = userJobOfferResponse.companyId;
        Long offerId = userJobOfferResponse.offerId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each check stands alone: a non-null value is always written, and a null one only when
        // shouldEncodeElementDefault returns true for that index. With only offerId and
        // offerStatus set and defaults not requested, two elements are written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || offerId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, offerId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || companyId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, companyId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || companyName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, companyName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || inn != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, inn);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || legalType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, legalType);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || offerStatus != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, offerStatus);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
