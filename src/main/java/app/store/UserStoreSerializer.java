/*
 * Reads and writes a UserStore as ten elements: a required long id at index 0 and nine optional,
 * nullable values. The optional values are user info, account status, supplier info, two strings,
 * a company name, two lists and a map. The serializers for the lists and the map come lazily from
 * UserStore.childSerializers slots 7 to 9, and all three methods share those slots. deserialize
 * collects the values in order or by reported index and records which arrived in a ten-bit mask
 * passed to the UserStore constructor. serialize always writes id, then writes each other element
 * only if it is non-null or the encoder asks for defaults.
 */
package app.store;

import app.address.model.UserInfo;
import app.address.model.UserInfoSerializer;
import app.analytics.model.DriverSupplierInfo;
import app.analytics.model.DriverSupplierInfoSerializer;
import errors.SerializationErrors;
import app.model.CompanyName;
import app.model.CompanyNameSerializer;
import app.order.request.UserAccountStatus;
import app.order.request.UserAccountStatusSerializer;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

public final class UserStoreSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final UserStoreSerializer instance;

    static {
        // instance is set before the descriptor, which takes the serializer. The addElement order
        // fixes indices 0 to 9, and only id gets false, which makes it the single required
        // element.
        UserStoreSerializer userStoreSerializer = new UserStoreSerializer();
        instance = userStoreSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.UserStore", userStoreSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("info", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("supplierInfo", true);
        pluginGeneratedSerialDescriptor.addElement("vat", true);
        pluginGeneratedSerialDescriptor.addElement("inn", true);
        pluginGeneratedSerialDescriptor.addElement("companyName", true);
        pluginGeneratedSerialDescriptor.addElement("partnershipSuppliers", true);
        pluginGeneratedSerialDescriptor.addElement("userPartnerships", true);
        pluginGeneratedSerialDescriptor.addElement("supportLastMessages", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow index order. The LongSerializer for id stays non-nullable while every
        // other entry is wrapped as nullable. Slots 7 to 9 of the lazy array are computed on first
        // access and reused after that.
        Lazy[] lazyArr = UserStore.childSerializers;
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(UserInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserAccountStatusSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DriverSupplierInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CompanyNameSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[7].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[9].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UserStore.childSerializers;
        // decodeSequentially reports whether the format hands over elements strictly in descriptor
        // order; if it does, the first branch reads each index directly.
        boolean sequential = compositeDecoder.decodeSequentially();
        UserInfo userInfo = null;
        Map supportLastMessages;
        CompanyName companyName;
        String inn;
        DriverSupplierInfo supplierInfo;
        String vat;
        UserAccountStatus status;
        int mask;
        List partnershipSuppliers;
        List userPartnerships;
        long id;
        if (sequential) {
            // id is read as a primitive long, so it can never be null; its serializer is the only
            // one not made nullable.
            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            userInfo = (UserInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, UserInfoSerializer.INSTANCE, null);
            status = (UserAccountStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, UserAccountStatusSerializer.INSTANCE, null);
            supplierInfo = (DriverSupplierInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DriverSupplierInfoSerializer.INSTANCE, null);
            // A single StringSerializer serves both vat (index 4) and inn (index 5).
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            vat = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            inn = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            companyName = (CompanyName) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, CompanyNameSerializer.INSTANCE, null);
            partnershipSuppliers = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), null);
            userPartnerships = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyArr[8].getValue(), null);
            supportLastMessages = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyArr[9].getValue(), null);
            // 1023 is 2^10 - 1: all ten bits are set, so every element, id included, counts as
            // read.
            mask = 1023;
        } else {
            boolean reading = true;
            mask = 0;
            supportLastMessages = null;
            userPartnerships = null;
            companyName = null;
            partnershipSuppliers = null;
            inn = null;
            vat = null;
            supplierInfo = null;
            // If the input never names index 0, id stays 0 and bit 0 of mask stays clear; the
            // constructor receives both.
            id = 0L;
            status = null;
            while (reading) {
                // The decoder reports one index per element and returns -1 when it is done. Each
                // case ORs in the bit 1 << index, so input holding id, inn and companyName gives 1
                // | 32 | 64 = 97.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // Passing the current value as the previous value means that if a key
                        // repeats in the input, the later read is the one kept.
                        userInfo = (UserInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, UserInfoSerializer.INSTANCE, userInfo);
                        mask |= 2;
                        break;
                    case 2:
                        status = (UserAccountStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, UserAccountStatusSerializer.INSTANCE, status);
                        mask |= 4;
                        break;
                    case 3:
                        supplierInfo = (DriverSupplierInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DriverSupplierInfoSerializer.INSTANCE, supplierInfo);
                        mask |= 8;
                        break;
                    case 4:
                        vat = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, vat);
                        mask |= 16;
                        break;
                    case 5:
                        inn = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, inn);
                        mask |= 32;
                        break;
                    case 6:
                        companyName = (CompanyName) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, CompanyNameSerializer.INSTANCE, companyName);
                        mask |= 64;
                        break;
                    case 7:
                        // Indices 7 to 9 use the lazily resolved list and map serializers, the
                        // same ones childSerializers reports.
                        partnershipSuppliers = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), partnershipSuppliers);
                        mask |= 128;
                        break;
                    case 8:
                        userPartnerships = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyArr[8].getValue(), userPartnerships);
                        mask |= 256;
                        break;
                    case 9:
                        supportLastMessages = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyArr[9].getValue(), supportLastMessages);
                        mask |= 512;
                        break;
                    default:
                        // Any index above 9 goes to SerializationErrors.unknownField, and null is
                        // returned instead of a UserStore.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // After mask and id, the values follow descriptor index order. vat and inn share the
        // String type, so swapping them here would still compile but would put each value in the
        // wrong field.
        return new UserStore(mask, id, userInfo, status, supplierInfo, vat, inn, companyName, partnershipSuppliers, userPartnerships, supportLastMessages);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UserStore userStore = (UserStore) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UserStore.childSerializers;
        // All fields are copied to locals first. The writes below still go in index order 0 to 9,
        // which is the order the sequential branch of deserialize reads back.
        long id = userStore.id;
        Map supportLastMessages = userStore.supportLastMessages;
        List userPartnerships = userStore.userPartnerships;
        List partnershipSuppliers = userStore.partnershipSuppliers;
        CompanyName companyName = userStore.companyName;
        String inn = userStore.inn;
        String vat = userStore.vat;
        DriverSupplierInfo supplierInfo = userStore.supplierInfo;
        UserAccountStatus status = userStore.status;
        UserInfo info = userStore.info;
        // id is written unconditionally because it is the one required element.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        // Each optional element is written only if it is non-null or shouldEncodeElementDefault
        // returns true. A null info under an encoder that drops defaults is left out entirely, and
        // decoding that output leaves bit 1 of mask clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || info != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, UserInfoSerializer.INSTANCE, info);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, UserAccountStatusSerializer.INSTANCE, status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || supplierInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, DriverSupplierInfoSerializer.INSTANCE, supplierInfo);
        }
        // vat and inn share StringSerializer and are told apart only by their indices 4 and 5.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || vat != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, vat);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || inn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, inn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || companyName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, CompanyNameSerializer.INSTANCE, companyName);
        }
        // The list and map elements reuse the lazy slots that deserialize reads with, so both
        // directions use one format.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || partnershipSuppliers != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazyArr[7].getValue(), partnershipSuppliers);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || userPartnerships != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, (SerializationStrategy) lazyArr[8].getValue(), userPartnerships);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || supportLastMessages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, (SerializationStrategy) lazyArr[9].getValue(), supportLastMessages);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
