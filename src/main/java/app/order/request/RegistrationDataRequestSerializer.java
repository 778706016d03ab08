/*
 * Converts between the wire form and a UserProfile that holds 26 optional, nullable parts, each
 * handled by its own serializer. The static block builds one descriptor whose element order fixes
 * the indices 0 to 25. childSerializers, deserialize and serialize all use those same indices, so
 * the four must stay in step. deserialize fills 26 locals either in order or by index, records
 * each element it sees as one bit of an int mask, and passes the mask and the values to the
 * UserProfile constructor. serialize walks the same indices and skips null parts unless the
 * encoder asks for defaults.
 */
package app.order.request;

import api.dto.BankAccountRequest;
import api.dto.BankAccountRequestSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Holds no instance state; INSTANCE and the descriptor are its only values, and both are fixed
 * when the class loads.
 */
public final class RegistrationDataRequestSerializer implements GeneratedSerializer {
    public static final RegistrationDataRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RegistrationDataRequestSerializer obj = new RegistrationDataRequestSerializer();
        INSTANCE = obj;
        // The descriptor gets this serializer and a declared count of 26. Each addElement call
        // below takes the next index, so bank_account is 0 and vat is 25. Inserting a name
        // anywhere shifts every later index used in the switch, the bit masks and the encode
        // calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.RegistrationDataRequest", obj, 26);
        // Every element passes true, which marks it optional, so any subset of these keys,
        // including none, decodes without a missing-field error.
        serialDescriptor.addElement("bank_account", true);
        serialDescriptor.addElement("company_name", true);
        serialDescriptor.addElement("actual_residence_place", true);
        serialDescriptor.addElement("driver_license", true);
        serialDescriptor.addElement("country_of_driver_license", true);
        serialDescriptor.addElement("comment", true);
        serialDescriptor.addElement("ru_passport", true);
        // ru_inn and every later *_inn element share one nested format, read and written by
        // InnRequestSerializer.
        serialDescriptor.addElement("ru_inn", true);
        serialDescriptor.addElement("by_passport", true);
        serialDescriptor.addElement("by_inn", true);
        serialDescriptor.addElement("am_passport", true);
        serialDescriptor.addElement("am_inn", true);
        serialDescriptor.addElement("am_psn", true);
        serialDescriptor.addElement("kg_passport", true);
        serialDescriptor.addElement("kg_inn", true);
        serialDescriptor.addElement("tj_passport", true);
        serialDescriptor.addElement("tj_inn", true);
        serialDescriptor.addElement("uz_passport", true);
        serialDescriptor.addElement("uz_inn", true);
        serialDescriptor.addElement("az_passport", true);
        serialDescriptor.addElement("az_inn", true);
        serialDescriptor.addElement("kz_passport", true);
        serialDescriptor.addElement("kz_inn", true);
        serialDescriptor.addElement("ge_passport", true);
        serialDescriptor.addElement("ge_inn", true);
        // vat takes index 25, the highest bit position, so the mask of 26 flags still fits in an
        // int.
        serialDescriptor.addElement("vat", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry k is the serializer for element k, and each is wrapped as nullable because every
        // field may be null. InnRequestSerializer fills nine slots and PassportRequestSerializer
        // eight. The array is typed only as KSerializer, so swapping two slots still compiles.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(BankAccountRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(CompanyNameRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ActualResidencePlaceRequestSerializer.instance),
                BuiltinSerializersKt.getNullable(DriverLicenseRequestSerializer.instance),
                BuiltinSerializersKt.getNullable(CountryOfDriverLicenseRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(CommentRequestSerializer.instance),
                BuiltinSerializersKt.getNullable(RuPassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AmPsnRequestSerializer.instance),
                BuiltinSerializersKt.getNullable(PassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PassportRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(VatSerializer.INSTANCE)};
    }

    /**
     * Reads one structure and ends it before building the result. An unknown index throws
     * UnknownFieldException before endStructure is reached, and no object is returned.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit k of seenFields is set once element k has been read, for k from 0 to 25.
        int seenFields;
        BankAccountRequest bankAccount;
        CompanyNameRequest companyName;
        ActualResidencePlaceRequest actualResidencePlace;
        DriverLicenseRequest driverLicense;
        CountryOfDriverLicenseRequest countryOfDriverLicense;
        CommentRequest comment;
        RuPassportRequest ruPassport;
        InnRequest ruInn;
        PassportRequest byPassport;
        InnRequest byInn;
        PassportRequest amPassport;
        InnRequest amInn;
        AmPsnRequest amPsn;
        PassportRequest kgPassport;
        InnRequest kgInn;
        PassportRequest tjPassport;
        InnRequest tjInn;
        PassportRequest uzPassport;
        InnRequest uzInn;
        PassportRequest azPassport;
        InnRequest azInn;
        PassportRequest kzPassport;
        InnRequest kzInn;
        PassportRequest gePassport;
        InnRequest geInn;
        Vat vat;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The decoder picks sequential mode only when every element arrives once and in descriptor
        // order, so each is read in turn with no earlier value to merge, and null is passed as the
        // previous value.
        if (compositeDecoder.decodeSequentially()) {
            bankAccount = (BankAccountRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BankAccountRequestSerializer.INSTANCE, null);
            companyName = (CompanyNameRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, CompanyNameRequestSerializer.INSTANCE, null);
            actualResidencePlace = (ActualResidencePlaceRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ActualResidencePlaceRequestSerializer.instance, null);
            driverLicense = (DriverLicenseRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DriverLicenseRequestSerializer.instance, null);
            countryOfDriverLicense = (CountryOfDriverLicenseRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, CountryOfDriverLicenseRequestSerializer.INSTANCE, null);
            comment = (CommentRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, CommentRequestSerializer.instance, null);
            ruPassport = (RuPassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, RuPassportRequestSerializer.INSTANCE, null);
            ruInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, InnRequestSerializer.INSTANCE, null);
            byPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, PassportRequestSerializer.INSTANCE, null);
            byInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, InnRequestSerializer.INSTANCE, null);
            amPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, PassportRequestSerializer.INSTANCE, null);
            amInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, InnRequestSerializer.INSTANCE, null);
            amPsn = (AmPsnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, AmPsnRequestSerializer.instance, null);
            kgPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, PassportRequestSerializer.INSTANCE, null);
            kgInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, InnRequestSerializer.INSTANCE, null);
            tjPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, PassportRequestSerializer.INSTANCE, null);
            tjInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, InnRequestSerializer.INSTANCE, null);
            uzPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, PassportRequestSerializer.INSTANCE, null);
            uzInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, InnRequestSerializer.INSTANCE, null);
            azPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, PassportRequestSerializer.INSTANCE, null);
            azInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, InnRequestSerializer.INSTANCE, null);
            kzPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, PassportRequestSerializer.INSTANCE, null);
            kzInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, InnRequestSerializer.INSTANCE, null);
            gePassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, PassportRequestSerializer.INSTANCE, null);
            geInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, InnRequestSerializer.INSTANCE, null);
            vat = (Vat) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, VatSerializer.INSTANCE, null);
            // all 26 element bits set
            seenFields = 67108863;
        } else {
            // Each field starts null, so an element missing from the input stays null and its bit
            // stays clear.
            bankAccount = null;
            companyName = null;
            actualResidencePlace = null;
            driverLicense = null;
            countryOfDriverLicense = null;
            comment = null;
            ruPassport = null;
            ruInn = null;
            byPassport = null;
            byInn = null;
            amPassport = null;
            amInn = null;
            amPsn = null;
            kgPassport = null;
            kgInn = null;
            tjPassport = null;
            tjInn = null;
            uzPassport = null;
            uzInn = null;
            azPassport = null;
            azInn = null;
            kzPassport = null;
            kzInn = null;
            gePassport = null;
            geInn = null;
            vat = null;
            // The loop runs until the decoder reports -1 for end of structure. Keys may arrive in
            // any order, and any of them may be missing.
            boolean reading = true;
            seenFields = 0;
            while (reading) {
                // The decoder maps the next key to its descriptor index, and the matching case
                // then reads that element's value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current bankAccount is passed as the previous value, so a key
                        // repeated in the input is decoded with the earlier result available.
                        // Every case below follows the same pattern.
                        bankAccount = (BankAccountRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BankAccountRequestSerializer.INSTANCE, bankAccount);
                        // Each case ORs in 1 shifted left by its own index; for index 0 this gives
                        // 1.
                        seenFields |= 1;
                        break;
                    case 1:
                        companyName = (CompanyNameRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, CompanyNameRequestSerializer.INSTANCE, companyName);
                        seenFields |= 2;
                        break;
                    case 2:
                        actualResidencePlace = (ActualResidencePlaceRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ActualResidencePlaceRequestSerializer.instance, actualResidencePlace);
                        seenFields |= 4;
                        break;
                    case 3:
                        driverLicense = (DriverLicenseRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DriverLicenseRequestSerializer.instance, driverLicense);
                        seenFields |= 8;
                        break;
                    case 4:
                        countryOfDriverLicense = (CountryOfDriverLicenseRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, CountryOfDriverLicenseRequestSerializer.INSTANCE, countryOfDriverLicense);
                        seenFields |= 16;
                        break;
                    case 5:
                        comment = (CommentRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, CommentRequestSerializer.instance, comment);
                        // Index 5 gives 1 << 5 = 32. An input holding only comment and vat ends
                        // with seenFields = 32 | 33554432 = 33554464.
                        seenFields |= 32;
                        break;
                    case 6:
                        ruPassport = (RuPassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, RuPassportRequestSerializer.INSTANCE, ruPassport);
                        seenFields |= 64;
                        break;
                    case 7:
                        ruInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, InnRequestSerializer.INSTANCE, ruInn);
                        seenFields |= 128;
                        break;
                    case 8:
                        byPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, PassportRequestSerializer.INSTANCE, byPassport);
                        seenFields |= 256;
                        break;
                    case 9:
                        byInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, InnRequestSerializer.INSTANCE, byInn);
                        seenFields |= 512;
                        break;
                    case 10:
                        amPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, PassportRequestSerializer.INSTANCE, amPassport);
                        seenFields |= 1024;
                        break;
                    case 11:
                        amInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, InnRequestSerializer.INSTANCE, amInn);
                        seenFields |= 2048;
                        break;
                    case 12:
                        amPsn = (AmPsnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, AmPsnRequestSerializer.instance, amPsn);
                        // amPsn at index 12 sets 1 << 12 = 4096. It is the only element read with
                        // AmPsnRequestSerializer.
                        seenFields |= 4096;
                        break;
                    case 13:
                        kgPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, PassportRequestSerializer.INSTANCE, kgPassport);
                        seenFields |= 8192;
                        break;
                    case 14:
                        kgInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, InnRequestSerializer.INSTANCE, kgInn);
                        seenFields |= 16384;
                        break;
                    case 15:
                        tjPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, PassportRequestSerializer.INSTANCE, tjPassport);
                        seenFields |= 32768;
                        break;
                    case 16:
                        tjInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, InnRequestSerializer.INSTANCE, tjInn);
                        seenFields |= 65536;
                        break;
                    case 17:
                        uzPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, PassportRequestSerializer.INSTANCE, uzPassport);
                        seenFields |= 131072;
                        break;
                    case 18:
                        uzInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, InnRequestSerializer.INSTANCE, uzInn);
                        seenFields |= 262144;
                        break;
                    case 19:
                        azPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, PassportRequestSerializer.INSTANCE, azPassport);
                        seenFields |= 524288;
                        break;
                    case 20:
                        azInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, InnRequestSerializer.INSTANCE, azInn);
                        seenFields |= 1048576;
                        break;
                    case 21:
                        kzPassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, PassportRequestSerializer.INSTANCE, kzPassport);
                        seenFields |= 2097152;
                        break;
                    case 22:
                        kzInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, InnRequestSerializer.INSTANCE, kzInn);
                        seenFields |= 4194304;
                        break;
                    case 23:
                        gePassport = (PassportRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, PassportRequestSerializer.INSTANCE, gePassport);
                        seenFields |= 8388608;
                        break;
                    case 24:
                        geInn = (InnRequest) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, InnRequestSerializer.INSTANCE, geInn);
                        seenFields |= 16777216;
                        break;
                    case 25:
                        vat = (Vat) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, VatSerializer.INSTANCE, vat);
                        // Index 25 sets 33554432, the top of the 26 bits. OR-ing all 26 values
                        // gives 67108863, the same mask the sequential path assigns directly.
                        seenFields |= 33554432;
                        break;
                    default:
                        // Any index other than -1 and 0 to 25 stops decoding here. The structure
                        // is not ended and no object is built.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure, so the outer decoder carries on after
        // this object.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, then the 26 values in index order. This lets the constructor tell
        // an element that was absent from one that was read as null.
        return new UserProfile(seenFields, bankAccount, companyName, actualResidencePlace, driverLicense, countryOfDriverLicense, comment, ruPassport, ruInn, byPassport, byInn, amPassport, amInn, amPsn, kgPassport, kgInn, tjPassport, tjInn, uzPassport, uzInn, azPassport, azInn, kzPassport, kzInn, gePassport, geInn, vat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not a UserProfile fails this cast with ClassCastException.
        UserProfile value = (UserProfile) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Element 0 is written when it is non-null or when the encoder asks for defaults;
        // otherwise its key is left out entirely. Every later block repeats this check for its own
        // index.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.bankAccount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BankAccountRequestSerializer.INSTANCE, value.bankAccount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.companyName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, CompanyNameRequestSerializer.INSTANCE, value.companyName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.actualResidencePlace != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ActualResidencePlaceRequestSerializer.instance, value.actualResidencePlace);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.driverLicense != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, DriverLicenseRequestSerializer.instance, value.driverLicense);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.countryOfDriverLicense != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, CountryOfDriverLicenseRequestSerializer.INSTANCE, value.countryOfDriverLicense);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.comment != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, CommentRequestSerializer.instance, value.comment);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.ruPassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, RuPassportRequestSerializer.INSTANCE, value.ruPassport);
        }
        // The index passed here must match ru_inn's position in the descriptor, since the encoder
        // uses it to look up the key name.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.ruInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, InnRequestSerializer.INSTANCE, value.ruInn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.byPassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, PassportRequestSerializer.INSTANCE, value.byPassport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.byInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, InnRequestSerializer.INSTANCE, value.byInn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.amPassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, PassportRequestSerializer.INSTANCE, value.amPassport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.amInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, InnRequestSerializer.INSTANCE, value.amInn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.amPsn != null) {
            // am_psn at index 12 is written with its own serializer, not the shared inn or
            // passport one used by its neighbours.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, AmPsnRequestSerializer.instance, value.amPsn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.kgPassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, PassportRequestSerializer.INSTANCE, value.kgPassport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.kgInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, InnRequestSerializer.INSTANCE, value.kgInn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.tjPassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, PassportRequestSerializer.INSTANCE, value.tjPassport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.tjInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, InnRequestSerializer.INSTANCE, value.tjInn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || value.uzPassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, PassportRequestSerializer.INSTANCE, value.uzPassport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || value.uzInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, InnRequestSerializer.INSTANCE, value.uzInn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || value.azPassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, PassportRequestSerializer.INSTANCE, value.azPassport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || value.azInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, InnRequestSerializer.INSTANCE, value.azInn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || value.kzPassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, PassportRequestSerializer.INSTANCE, value.kzPassport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || value.kzInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, InnRequestSerializer.INSTANCE, value.kzInn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || value.gePassport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, PassportRequestSerializer.INSTANCE, value.gePassport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || value.geInn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, InnRequestSerializer.INSTANCE, value.geInn);
        }
        // vat, index 25, is the last optional element checked.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || value.vat != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, VatSerializer.INSTANCE, value.vat);
        }
        // Runs after all 26 checks, even when every field was null and nothing was written, so the
        // output is an empty structure rather than nothing.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
