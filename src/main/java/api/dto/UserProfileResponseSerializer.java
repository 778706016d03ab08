/*
 * Converts UserProfileResponse objects to and from a structure with eight optional, nullable
 * elements. Most elements are nested objects handled by their own serializers, some imported from
 * app.order.request. The static block fixes the element order and JSON keys, and that order is
 * shared by childSerializers, deserialize and serialize. deserialize fills local variables and a
 * presence bit mask, then builds the response from the mask plus the eight values. serialize
 * writes each field only when it is non-null or the encoder asks for defaults.
 */
package api.dto;

import app.order.request.CompanyName;
import app.order.request.CompanyNameSerializer;
import app.order.request.Contacts;
import app.order.request.ContactsSerializer;
import app.order.request.RuINN;
import app.order.request.RuInnSerializer;
import app.order.request.Vat;
import app.order.request.VatSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class UserProfileResponseSerializer implements GeneratedSerializer {
    public static final UserProfileResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserProfileResponseSerializer userProfileResponseSerializer = new UserProfileResponseSerializer();
        INSTANCE = userProfileResponseSerializer;
        // 8 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.UserProfileResponse", userProfileResponseSerializer, 8);
        // JSON keys differ from the Java field names read in serialize: "name" maps to fullName,
        // "work_type" to workType and "inn" to inn.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("phone", true);
        pluginGeneratedSerialDescriptor.addElement("work_type", true);
        pluginGeneratedSerialDescriptor.addElement("bank_account", true);
        pluginGeneratedSerialDescriptor.addElement("vat", true);
        pluginGeneratedSerialDescriptor.addElement("contacts", true);
        pluginGeneratedSerialDescriptor.addElement("inn", true);
        pluginGeneratedSerialDescriptor.addElement("company_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer order matches the descriptor, and each is wrapped as nullable because every
        // element may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(FullNameResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserTypeResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BankAccountRequestSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContactsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RuInnSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CompanyNameSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Decides between a single in-order pass and a loop driven by element indices.
        boolean sequential = compositeDecoder.decodeSequentially();
        // This is the only local given a value at its declaration; the others are assigned in both
        // branches below, which Java requires before the constructor call.
        FullNameResponse fullNameResponse = null;
        CompanyName companyName;
        RuINN ruINN;
        Contacts contacts;
        BankAccountRequest bankAccountRequest;
        Vat vat;
        UserTypeResponse userTypeResponse;
        String phone;
        int i;
        if (sequential) {
            fullNameResponse = (FullNameResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, FullNameResponseSerializer.INSTANCE, null);
            phone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            userTypeResponse = (UserTypeResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, UserTypeResponseSerializer.INSTANCE, null);
            bankAccountRequest = (BankAccountRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BankAccountRequestSerializer.INSTANCE, null);
            vat = (Vat) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, VatSerializer.INSTANCE, null);
            contacts = (Contacts) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ContactsSerializer.INSTANCE, null);
            ruINN = (RuINN) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, RuInnSerializer.INSTANCE, null);
            companyName = (CompanyName) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, CompanyNameSerializer.INSTANCE, null);
            // 255 is binary 11111111, marking all eight elements present after a sequential read.
            i = 255;
        } else {
            boolean reading = true;
            // The mask and the other locals start empty in the indexed path and are filled only
            // for the keys that actually appear.
            i = 0;
            companyName = null;
            ruINN = null;
            contacts = null;
            phone = null;
            userTypeResponse = null;
            bankAccountRequest = null;
            vat = null;
            // Runs until the decoder returns -1; each element read sets bit 2 to the power of its
            // index.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The previous value is passed in, so a duplicate key replaces the value
                        // read earlier.
                        fullNameResponse = (FullNameResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, FullNameResponseSerializer.INSTANCE, fullNameResponse);
                        i |= 1;
                        continue;
                    case 1:
                        phone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, phone);
                        i |= 2;
                        continue;
                    case 2:
                        userTypeResponse = (UserTypeResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, UserTypeResponseSerializer.INSTANCE, userTypeResponse);
                        i |= 4;
                        continue;
                    case 3:
                        bankAccountRequest = (BankAccountRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BankAccountRequestSerializer.INSTANCE, bankAccountRequest);
                        i |= 8;
                        continue;
                    case 4:
                        vat = (Vat) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, VatSerializer.INSTANCE, vat);
                        // For example, input holding only vat and inn produces the mask 16 | 64 =
                        // 80.
                        i |= 16;
                        continue;
                    case 5:
                        contacts = (Contacts) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ContactsSerializer.INSTANCE, contacts);
                        i |= 32;
                        continue;
                    case 6:
                        ruINN = (RuINN) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, RuInnSerializer.INSTANCE, ruINN);
                        i |= 64;
                        continue;
                    case 7:
                        companyName = (CompanyName) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, CompanyNameSerializer.INSTANCE, companyName);
                        i |= 128;
                        continue;
                    default:
                        // An index outside 0 to 7 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, followed by the eight values in descriptor order.
        return new UserProfileResponse(i, fullNameResponse, phone, userTypeResponse, bankAccountRequest, vat, contacts, ruINN, companyName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserProfileResponse userProfileResponse = (UserProfileResponse) value;
        // A null value throws NullPointerException here, before beginStructure is called.
        userProfileResponse.getClass();
        CompanyName companyName = userProfileResponse.companyName;
        RuINN ruINN = userProfileResponse.inn;
        Contacts contacts = userProfileResponse.contacts;
        Vat vat = userProfileResponse.vat;
        BankAccountRequest bankAccountRequest = userProfileResponse.bankAccountRequest;
        UserTypeResponse userTypeResponse = userProfileResponse.workType;
        String phone = userProfileResponse.phone;
        FullNameResponse fullNameResponse = userProfileResponse.fullName;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Null fields are left out unless the encoder encodes defaults; writes follow index order
        // 0 to 7.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || fullNameResponse != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, FullNameResponseSerializer.INSTANCE, fullNameResponse);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || phone != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, phone);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || userTypeResponse != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, UserTypeResponseSerializer.INSTANCE, userTypeResponse);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || bankAccountRequest != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BankAccountRequestSerializer.INSTANCE, bankAccountRequest);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || vat != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, VatSerializer.INSTANCE, vat);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || contacts != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ContactsSerializer.INSTANCE, contacts);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || ruINN != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, RuInnSerializer.INSTANCE, ruINN);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || companyName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, CompanyNameSerializer.INSTANCE, companyName);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
