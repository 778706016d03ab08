/*
 * Converts a DocumentsResponse to and from any kotlinx.serialization format as one structure of 38
 * optional, nullable elements, running from company_name to uz_passport. The static block builds
 * one shared descriptor, and the order in which elements are added fixes the index of every field.
 * childSerializers, deserialize and serialize all refer to elements by those same indices, so the
 * three lists must stay in step. Decoding gathers each element into a local and records the
 * indices it read in two int bit masks. It then passes the masks and the values to the
 * DocumentsResponse constructor. Encoding writes an element only when it is non-null or when the
 * encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Holds no per-call state: every method reads only the static descriptor and the shared element
 * serializers, so the single INSTANCE serves every call.
 */
public final class DocumentsResponseSerializer implements GeneratedSerializer {
    /**
     * The one instance, created in the static block before the descriptor so that the descriptor
     * constructor can be given a reference to it.
     */
    public static final DocumentsResponseSerializer INSTANCE;
    /**
     * Shared descriptor of 38 elements; the order of its elements is the index scheme that
     * childSerializers, deserialize and serialize all depend on.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Created first because the descriptor constructor below takes this serializer, which lets
        // the descriptor ask it for childSerializers when element descriptors are needed.
        DocumentsResponseSerializer documentsResponseSerializer = new DocumentsResponseSerializer();
        INSTANCE = documentsResponseSerializer;
        // The third argument, 38, is the element count and must equal the number of addElement
        // calls that follow; the string is the serial name the descriptor reports for this
        // structure.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.DocumentsResponse", documentsResponseSerializer, 38);
        // Each addElement appends the next index starting at 0, so company_name is index 0 and
        // actual_residence_place is index 1. The true flag marks the element optional, so input
        // that omits it still decodes and leaves the field null.
        pluginGeneratedSerialDescriptor.addElement("company_name", true);
        pluginGeneratedSerialDescriptor.addElement("actual_residence_place", true);
        pluginGeneratedSerialDescriptor.addElement("resident_card", true);
        pluginGeneratedSerialDescriptor.addElement("driver_license", true);
        pluginGeneratedSerialDescriptor.addElement("country_of_driver_license", true);
        pluginGeneratedSerialDescriptor.addElement("bank_account", true);
        // iban is index 6; childSerializers, deserialize and serialize all pair it with
        // DocumentNumberSerializer rather than with a serializer of its own.
        pluginGeneratedSerialDescriptor.addElement("iban", true);
        pluginGeneratedSerialDescriptor.addElement("vat", true);
        pluginGeneratedSerialDescriptor.addElement("contacts", true);
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        // From am_inn at index 10 to the end, each element is read with either
        // DocumentNumberSerializer or PassportSerializer, depending on whether its name ends in
        // passport.
        pluginGeneratedSerialDescriptor.addElement("am_inn", true);
        pluginGeneratedSerialDescriptor.addElement("am_passport", true);
        pluginGeneratedSerialDescriptor.addElement("am_psn", true);
        pluginGeneratedSerialDescriptor.addElement("am_social_card", true);
        pluginGeneratedSerialDescriptor.addElement("az_passport", true);
        pluginGeneratedSerialDescriptor.addElement("by_inn", true);
        pluginGeneratedSerialDescriptor.addElement("by_okpo", true);
        pluginGeneratedSerialDescriptor.addElement("by_passport", true);
        pluginGeneratedSerialDescriptor.addElement("ge_identification_code", true);
        pluginGeneratedSerialDescriptor.addElement("ge_mfo", true);
        pluginGeneratedSerialDescriptor.addElement("ge_passport", true);
        pluginGeneratedSerialDescriptor.addElement("kg_inn", true);
        pluginGeneratedSerialDescriptor.addElement("kg_passport", true);
        pluginGeneratedSerialDescriptor.addElement("kz_inn", true);
        pluginGeneratedSerialDescriptor.addElement("kz_passport", true);
        pluginGeneratedSerialDescriptor.addElement("md_passport", true);
        pluginGeneratedSerialDescriptor.addElement("ru_inn", true);
        pluginGeneratedSerialDescriptor.addElement("ru_kpp", true);
        pluginGeneratedSerialDescriptor.addElement("ru_ogrn", true);
        pluginGeneratedSerialDescriptor.addElement("ru_okopf", true);
        pluginGeneratedSerialDescriptor.addElement("ru_okpo", true);
        pluginGeneratedSerialDescriptor.addElement("ru_passport", true);
        // ru_snils is index 32, the first element past the 32 bits of an int, so deserialize
        // tracks its presence in the second mask instead of the first.
        pluginGeneratedSerialDescriptor.addElement("ru_snils", true);
        pluginGeneratedSerialDescriptor.addElement("tj_inn", true);
        pluginGeneratedSerialDescriptor.addElement("tj_passport", true);
        pluginGeneratedSerialDescriptor.addElement("ua_passport", true);
        pluginGeneratedSerialDescriptor.addElement("uz_inn", true);
        // uz_passport is the last element, index 37. Adding an element after it means raising the
        // count of 38 above and extending childSerializers, both decode branches, the constructor
        // call and serialize at the same new index.
        pluginGeneratedSerialDescriptor.addElement("uz_passport", true);
        // Assigned only after every element has been added, so getDescriptor hands out the
        // complete 38-element descriptor.
        descriptor = pluginGeneratedSerialDescriptor;
    }
    /**
     * Returns one serializer per element in descriptor index order. Each one is wrapped by
     * getNullable so that the element accepts a null value. Every element whose name ends in
     * passport uses PassportSerializer. iban and every other identifier from index 10 on use
     * DocumentNumberSerializer.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Each of the first ten elements has its own element serializer, except iban at index 6,
        // which shares DocumentNumberSerializer with the identifier elements.
        KSerializer companyNameSerializer = BuiltinSerializersKt.getNullable(CompanyNameSerializer.INSTANCE);
        KSerializer actualResidencePlaceSerializer = BuiltinSerializersKt.getNullable(ActualResidencePlaceSerializer.INSTANCE);
        KSerializer residentCardSerializer = BuiltinSerializersKt.getNullable(ResidentCardSerializer.INSTANCE);
        KSerializer driverLicenseSerializer = BuiltinSerializersKt.getNullable(DriverLicenseSerializer.INSTANCE);
        KSerializer countryOfDriverLicenseSerializer = BuiltinSerializersKt.getNullable(CountryOfDriverLicenseSerializer.INSTANCE);
        KSerializer bankAccountSerializer = BuiltinSerializersKt.getNullable(BankAccountSerializer.INSTANCE);
        KSerializer ibanSerializer = BuiltinSerializersKt.getNullable(DocumentNumberSerializer.INSTANCE);
        KSerializer vatSerializer = BuiltinSerializersKt.getNullable(VatSerializer.INSTANCE);
        KSerializer contactsSerializer = BuiltinSerializersKt.getNullable(ContactsSerializer.INSTANCE);
        KSerializer commentSerializer = BuiltinSerializersKt.getNullable(CommentSerializer.INSTANCE);
        KSerializer amInnSerializer = BuiltinSerializersKt.getNullable(DocumentNumberSerializer.INSTANCE);
        // The two shared serializer singletons are held in locals and wrapped again for each of
        // the remaining elements; indices 10 to 37 use only these two.
        PassportSerializer passportSerializer = PassportSerializer.INSTANCE;
        KSerializer amPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        DocumentNumberSerializer documentNumberSerializer = DocumentNumberSerializer.INSTANCE;
        KSerializer amPsnSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        // Several elements share a serializer, so only the position in the returned array tells
        // them apart.
        KSerializer amSocialCardSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer azPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer byInnSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer byOkpoSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer byPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer geIdentificationCodeSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer geMfoSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer gePassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer kgInnSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer kgPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer kzInnSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer kzPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer mdPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer ruInnSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer ruKppSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer ruOgrnSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer ruOkopfSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer ruOkpoSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer ruPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer ruSnilsSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer tjInnSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer tjPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer uaPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        KSerializer uzInnSerializer = BuiltinSerializersKt.getNullable(documentNumberSerializer);
        KSerializer uzPassportSerializer = BuiltinSerializersKt.getNullable(passportSerializer);
        // The array order must match the addElement order. Swapping two entries would make one
        // element use another element's serializer without any compile-time error.
        return new KSerializer[]{companyNameSerializer, actualResidencePlaceSerializer, residentCardSerializer, driverLicenseSerializer, countryOfDriverLicenseSerializer, bankAccountSerializer, ibanSerializer, vatSerializer, contactsSerializer, commentSerializer, amInnSerializer, amPassportSerializer, amPsnSerializer, amSocialCardSerializer, azPassportSerializer, byInnSerializer, byOkpoSerializer, byPassportSerializer, geIdentificationCodeSerializer, geMfoSerializer, gePassportSerializer, kgInnSerializer, kgPassportSerializer, kzInnSerializer, kzPassportSerializer, mdPassportSerializer, ruInnSerializer, ruKppSerializer, ruOgrnSerializer, ruOkopfSerializer, ruOkpoSerializer, ruPassportSerializer, ruSnilsSerializer, tjInnSerializer, tjPassportSerializer, uaPassportSerializer, uzInnSerializer, uzPassportSerializer};
    }
    /**
     * Reads one DocumentsResponse. Elements missing from the input keep their null starting
     * values. Every element that is read sets exactly one bit in the masks passed to the
     * constructor.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // Opens the structure; both branches below lead to endStructure on the same descriptor
        // before the object is built.
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Every field starts as null. This is the value an absent element ends with, and it is
        // also the previous value handed to the first decode of that element in the loop branch.
        CompanyName companyName = null;
        ActualResidencePlace actualResidencePlace = null;
        ResidentCard residentCard = null;
        DriverLicense driverLicense = null;
        CountryOfDriverLicense countryOfDriverLicense = null;
        BankAccount bankAccount = null;
        DocumentNumber iban = null;
        Vat vat = null;
        Contacts contacts = null;
        Comment comment = null;
        DocumentNumber amInn = null;
        Passport amPassport = null;
        DocumentNumber amPsn = null;
        DocumentNumber amSocialCard = null;
        Passport azPassport = null;
        DocumentNumber byInn = null;
        DocumentNumber byOkpo = null;
        Passport byPassport = null;
        DocumentNumber geIdentificationCode = null;
        DocumentNumber geMfo = null;
        Passport gePassport = null;
        DocumentNumber kgInn = null;
        Passport kgPassport = null;
        DocumentNumber kzInn = null;
        Passport kzPassport = null;
        Passport mdPassport = null;
        DocumentNumber ruInn = null;
        DocumentNumber ruKpp = null;
        DocumentNumber ruOgrn = null;
        DocumentNumber ruOkopf = null;
        DocumentNumber ruOkpo = null;
        Passport ruPassport = null;
        DocumentNumber ruSnils = null;
        DocumentNumber tjInn = null;
        Passport tjPassport = null;
        Passport uaPassport = null;
        DocumentNumber uzInn = null;
        Passport uzPassport = null;
        // Bit masks of decoded elements: indices 0..31 and 32..37
        int fieldMask0;
        int fieldMask1;
        // The decoder picks the sequential branch when it can deliver every element in index order
        // without being asked for indices. In that case all 38 elements are read straight through,
        // one call each, with no index lookup.
        if (compositeDecoder.decodeSequentially()) {
            // The last argument is the previous value, which is null here because each element is
            // read exactly once in this branch.
            companyName = (CompanyName) compositeDecoder.decodeNullableSerializableElement(desc, 0, CompanyNameSerializer.INSTANCE, null);
            actualResidencePlace = (ActualResidencePlace) compositeDecoder.decodeNullableSerializableElement(desc, 1, ActualResidencePlaceSerializer.INSTANCE, null);
            residentCard = (ResidentCard) compositeDecoder.decodeNullableSerializableElement(desc, 2, ResidentCardSerializer.INSTANCE, null);
            driverLicense = (DriverLicense) compositeDecoder.decodeNullableSerializableElement(desc, 3, DriverLicenseSerializer.INSTANCE, null);
            countryOfDriverLicense = (CountryOfDriverLicense) compositeDecoder.decodeNullableSerializableElement(desc, 4, CountryOfDriverLicenseSerializer.INSTANCE, null);
            bankAccount = (BankAccount) compositeDecoder.decodeNullableSerializableElement(desc, 5, BankAccountSerializer.INSTANCE, null);
            // The same DocumentNumberSerializer singleton that the loop branch reads through
            // INSTANCE, held in a local for the number elements of this branch.
            DocumentNumberSerializer documentNumberSerializer = DocumentNumberSerializer.INSTANCE;
            iban = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 6, documentNumberSerializer, null);
            vat = (Vat) compositeDecoder.decodeNullableSerializableElement(desc, 7, VatSerializer.INSTANCE, null);
            contacts = (Contacts) compositeDecoder.decodeNullableSerializableElement(desc, 8, ContactsSerializer.INSTANCE, null);
            comment = (Comment) compositeDecoder.decodeNullableSerializableElement(desc, 9, CommentSerializer.INSTANCE, null);
            amInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 10, documentNumberSerializer, null);
            // Held for the eleven passport elements of this branch, from am_passport at 11 to
            // uz_passport at 37.
            PassportSerializer passportSerializer = PassportSerializer.INSTANCE;
            amPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 11, passportSerializer, null);
            amPsn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 12, documentNumberSerializer, null);
            amSocialCard = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 13, documentNumberSerializer, null);
            azPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 14, passportSerializer, null);
            byInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 15, documentNumberSerializer, null);
            byOkpo = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 16, documentNumberSerializer, null);
            byPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 17, passportSerializer, null);
            geIdentificationCode = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 18, documentNumberSerializer, null);
            geMfo = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 19, documentNumberSerializer, null);
            gePassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 20, passportSerializer, null);
            kgInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 21, documentNumberSerializer, null);
            kgPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 22, passportSerializer, null);
            kzInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 23, documentNumberSerializer, null);
            kzPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 24, passportSerializer, null);
            mdPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 25, passportSerializer, null);
            ruInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 26, documentNumberSerializer, null);
            ruKpp = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 27, documentNumberSerializer, null);
            ruOgrn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 28, documentNumberSerializer, null);
            ruOkopf = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 29, documentNumberSerializer, null);
            ruOkpo = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 30, documentNumberSerializer, null);
            // Index 31 is the last element covered by fieldMask0.
            ruPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 31, passportSerializer, null);
            // Index 32 starts the range covered by fieldMask1, which runs to index 37.
            ruSnils = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 32, documentNumberSerializer, null);
            tjInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 33, documentNumberSerializer, null);
            tjPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 34, passportSerializer, null);
            uaPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 35, passportSerializer, null);
            uzInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 36, documentNumberSerializer, null);
            uzPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 37, passportSerializer, null);
            // 63 is binary 111111, one bit for each of indices 32 to 37, because the sequential
            // branch read all of them.
            fieldMask1 = 63;
            // -1 has all 32 bits set, marking indices 0 to 31 as read, even where the value
            // decoded was null.
            fieldMask0 = -1;
        } else {
            // In the loop branch the decoder reports element indices in whatever order the input
            // holds them. Both masks therefore start empty and gain one bit for each element seen.
            boolean reading = true;
            fieldMask0 = 0;
            fieldMask1 = 0;
            // Each pass handles exactly one element, or the end of the structure.
            while (reading) {
                // Returns the descriptor index of the next element in the input, or -1 once the
                // structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(desc);
                switch (index) {
                    // -1 ends the loop. Any element never reported keeps its null value and has a
                    // clear bit in its mask.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current companyName is passed as the previous value. A repeated key
                        // is decoded again, the new result replaces the local, and the mask bit is
                        // simply set again.
                        companyName = (CompanyName) compositeDecoder.decodeNullableSerializableElement(desc, 0, CompanyNameSerializer.INSTANCE, companyName);
                        // For indices 0 to 31 the bit in fieldMask0 is 1 << index; index 0 gives
                        // 1.
                        fieldMask0 |= 1;
                        break;
                    case 1:
                        actualResidencePlace = (ActualResidencePlace) compositeDecoder.decodeNullableSerializableElement(desc, 1, ActualResidencePlaceSerializer.INSTANCE, actualResidencePlace);
                        fieldMask0 |= 2;
                        break;
                    case 2:
                        residentCard = (ResidentCard) compositeDecoder.decodeNullableSerializableElement(desc, 2, ResidentCardSerializer.INSTANCE, residentCard);
                        fieldMask0 |= 4;
                        break;
                    case 3:
                        driverLicense = (DriverLicense) compositeDecoder.decodeNullableSerializableElement(desc, 3, DriverLicenseSerializer.INSTANCE, driverLicense);
                        fieldMask0 |= 8;
                        break;
                    case 4:
                        countryOfDriverLicense = (CountryOfDriverLicense) compositeDecoder.decodeNullableSerializableElement(desc, 4, CountryOfDriverLicenseSerializer.INSTANCE, countryOfDriverLicense);
                        fieldMask0 |= 16;
                        break;
                    case 5:
                        bankAccount = (BankAccount) compositeDecoder.decodeNullableSerializableElement(desc, 5, BankAccountSerializer.INSTANCE, bankAccount);
                        fieldMask0 |= 32;
                        break;
                    case 6:
                        // Index 6 sets 1 << 6, which is 64.
                        iban = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 6, DocumentNumberSerializer.INSTANCE, iban);
                        fieldMask0 |= 64;
                        break;
                    case 7:
                        vat = (Vat) compositeDecoder.decodeNullableSerializableElement(desc, 7, VatSerializer.INSTANCE, vat);
                        fieldMask0 |= 128;
                        break;
                    case 8:
                        contacts = (Contacts) compositeDecoder.decodeNullableSerializableElement(desc, 8, ContactsSerializer.INSTANCE, contacts);
                        fieldMask0 |= 256;
                        break;
                    case 9:
                        comment = (Comment) compositeDecoder.decodeNullableSerializableElement(desc, 9, CommentSerializer.INSTANCE, comment);
                        fieldMask0 |= 512;
                        break;
                    case 10:
                        // Index 10 sets 1 << 10, which is 1024.
                        amInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 10, DocumentNumberSerializer.INSTANCE, amInn);
                        fieldMask0 |= 1024;
                        break;
                    case 11:
                        amPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 11, PassportSerializer.INSTANCE, amPassport);
                        fieldMask0 |= 2048;
                        break;
                    case 12:
                        amPsn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 12, DocumentNumberSerializer.INSTANCE, amPsn);
                        fieldMask0 |= 4096;
                        break;
                    case 13:
                        amSocialCard = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 13, DocumentNumberSerializer.INSTANCE, amSocialCard);
                        fieldMask0 |= 8192;
                        break;
                    case 14:
                        azPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 14, PassportSerializer.INSTANCE, azPassport);
                        fieldMask0 |= 16384;
                        break;
                    case 15:
                        byInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 15, DocumentNumberSerializer.INSTANCE, byInn);
                        fieldMask0 |= 32768;
                        break;
                    case 16:
                        byOkpo = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 16, DocumentNumberSerializer.INSTANCE, byOkpo);
                        fieldMask0 |= 65536;
                        break;
                    case 17:
                        byPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 17, PassportSerializer.INSTANCE, byPassport);
                        fieldMask0 |= 131072;
                        break;
                    case 18:
                        geIdentificationCode = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 18, DocumentNumberSerializer.INSTANCE, geIdentificationCode);
                        fieldMask0 |= 262144;
                        break;
                    case 19:
                        geMfo = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 19, DocumentNumberSerializer.INSTANCE, geMfo);
                        fieldMask0 |= 524288;
                        break;
                    case 20:
                        gePassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 20, PassportSerializer.INSTANCE, gePassport);
                        fieldMask0 |= 1048576;
                        break;
                    case 21:
                        kgInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 21, DocumentNumberSerializer.INSTANCE, kgInn);
                        fieldMask0 |= 2097152;
                        break;
                    case 22:
                        kgPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 22, PassportSerializer.INSTANCE, kgPassport);
                        fieldMask0 |= 4194304;
                        break;
                    case 23:
                        kzInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 23, DocumentNumberSerializer.INSTANCE, kzInn);
                        fieldMask0 |= 8388608;
                        break;
                    case 24:
                        kzPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 24, PassportSerializer.INSTANCE, kzPassport);
                        fieldMask0 |= 16777216;
                        break;
                    case 25:
                        mdPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 25, PassportSerializer.INSTANCE, mdPassport);
                        fieldMask0 |= 33554432;
                        break;
                    case 26:
                        ruInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 26, DocumentNumberSerializer.INSTANCE, ruInn);
                        // Index 26 sets 1 << 26, which is 67108864.
                        fieldMask0 |= 67108864;
                        break;
                    case 27:
                        ruKpp = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 27, DocumentNumberSerializer.INSTANCE, ruKpp);
                        fieldMask0 |= 134217728;
                        break;
                    case 28:
                        ruOgrn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 28, DocumentNumberSerializer.INSTANCE, ruOgrn);
                        fieldMask0 |= 268435456;
                        break;
                    case 29:
                        ruOkopf = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 29, DocumentNumberSerializer.INSTANCE, ruOkopf);
                        fieldMask0 |= 536870912;
                        break;
                    case 30:
                        ruOkpo = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 30, DocumentNumberSerializer.INSTANCE, ruOkpo);
                        fieldMask0 |= 1073741824;
                        break;
                    case 31:
                        ruPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 31, PassportSerializer.INSTANCE, ruPassport);
                        // Index 31 is the sign bit: 1 << 31 equals Integer.MIN_VALUE. fieldMask0
                        // becomes negative once ru_passport is seen, and it equals -1 only when
                        // all of indices 0 to 31 were read.
                        fieldMask0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        ruSnils = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 32, DocumentNumberSerializer.INSTANCE, ruSnils);
                        // For indices 32 and above the bit goes into fieldMask1 at 1 << (index -
                        // 32); index 32 gives 1.
                        fieldMask1 |= 1;
                        break;
                    case 33:
                        tjInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 33, DocumentNumberSerializer.INSTANCE, tjInn);
                        fieldMask1 |= 2;
                        break;
                    case 34:
                        tjPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 34, PassportSerializer.INSTANCE, tjPassport);
                        fieldMask1 |= 4;
                        break;
                    case 35:
                        uaPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 35, PassportSerializer.INSTANCE, uaPassport);
                        // Index 35 sets 1 << (35 - 32), which is 8.
                        fieldMask1 |= 8;
                        break;
                    case 36:
                        uzInn = (DocumentNumber) compositeDecoder.decodeNullableSerializableElement(desc, 36, DocumentNumberSerializer.INSTANCE, uzInn);
                        fieldMask1 |= 16;
                        break;
                    case 37:
                        uzPassport = (Passport) compositeDecoder.decodeNullableSerializableElement(desc, 37, PassportSerializer.INSTANCE, uzPassport);
                        // Index 37 sets 1 << 5, which is 32, the highest of the six bits that make
                        // up 63 in the sequential branch.
                        fieldMask1 |= 32;
                        break;
                    // Any other index is not part of this 38-element descriptor.
                    default:
                        // Decoding stops with an exception that carries the unexpected index, and
                        // no DocumentsResponse is built.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure after either branch. It is not reached when an exception leaves the
        // loop.
        compositeDecoder.endStructure(desc);
        // The arguments are both masks, then the 38 values in descriptor index order. Example:
        // input holding only vat (index 7) and ru_snils (index 32) gives fieldMask0 = 128 and
        // fieldMask1 = 1, with the other 36 values null.
        return new DocumentsResponse(fieldMask0, fieldMask1, companyName, actualResidencePlace, residentCard, driverLicense, countryOfDriverLicense, bankAccount, iban, vat, contacts, comment, amInn, amPassport, amPsn, amSocialCard, azPassport, byInn, byOkpo, byPassport, geIdentificationCode, geMfo, gePassport, kgInn, kgPassport, kzInn, kzPassport, mdPassport, ruInn, ruKpp, ruOgrn, ruOkopf, ruOkpo, ruPassport, ruSnils, tjInn, tjPassport, uaPassport, uzInn, uzPassport);
    }
    /**
     * Both encoding and decoding ask for the descriptor here.
     */
    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor object is returned on every call.
        return descriptor;
    }
    /**
     * Writes a DocumentsResponse as one structure, visiting indices 0 to 37 in ascending order,
     * and reads each value straight from the object's fields.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a DocumentsResponse. A null obj passes
        // the cast but fails at the first field access below.
        DocumentsResponse value = (DocumentsResponse) obj;
        SerialDescriptor serialDesc = descriptor;
        // Opens the output structure that endStructure closes after the last element.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // An element is written when the encoder asks for defaults at this index or when the field
        // is non-null. A null field is left out when the encoder skips defaults, and written as an
        // explicit null when it keeps them.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.companyName != null) {
            // This call accepts null, so the same line covers both the non-null value and the
            // explicit-null case.
            output.encodeNullableSerializableElement(serialDesc, 0, CompanyNameSerializer.INSTANCE, value.companyName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.actualResidencePlace != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ActualResidencePlaceSerializer.INSTANCE, value.actualResidencePlace);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.residentCard != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ResidentCardSerializer.INSTANCE, value.residentCard);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.driverLicense != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, DriverLicenseSerializer.INSTANCE, value.driverLicense);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.countryOfDriverLicense != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, CountryOfDriverLicenseSerializer.INSTANCE, value.countryOfDriverLicense);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.bankAccount != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, BankAccountSerializer.INSTANCE, value.bankAccount);
        }
        // iban goes through DocumentNumberSerializer, matching index 6 in childSerializers and
        // deserialize.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.iban != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, DocumentNumberSerializer.INSTANCE, value.iban);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.vat != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, VatSerializer.INSTANCE, value.vat);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.contacts != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, ContactsSerializer.INSTANCE, value.contacts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.comment != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, CommentSerializer.INSTANCE, value.comment);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.amInn != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, DocumentNumberSerializer.INSTANCE, value.amInn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || value.amPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, PassportSerializer.INSTANCE, value.amPassport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || value.amPsn != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, DocumentNumberSerializer.INSTANCE, value.amPsn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || value.amSocialCard != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, DocumentNumberSerializer.INSTANCE, value.amSocialCard);
        }
        // Index 14 is the first passport element after am_passport; every passport element is
        // written through PassportSerializer.
        if (output.shouldEncodeElementDefault(serialDesc, 14) || value.azPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, PassportSerializer.INSTANCE, value.azPassport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || value.byInn != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, DocumentNumberSerializer.INSTANCE, value.byInn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || value.byOkpo != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, DocumentNumberSerializer.INSTANCE, value.byOkpo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || value.byPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, PassportSerializer.INSTANCE, value.byPassport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || value.geIdentificationCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, DocumentNumberSerializer.INSTANCE, value.geIdentificationCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || value.geMfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, DocumentNumberSerializer.INSTANCE, value.geMfo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || value.gePassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, PassportSerializer.INSTANCE, value.gePassport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || value.kgInn != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, DocumentNumberSerializer.INSTANCE, value.kgInn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || value.kgPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, PassportSerializer.INSTANCE, value.kgPassport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || value.kzInn != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, DocumentNumberSerializer.INSTANCE, value.kzInn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 24) || value.kzPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, PassportSerializer.INSTANCE, value.kzPassport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || value.mdPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, PassportSerializer.INSTANCE, value.mdPassport);
        }
        // Every Russian-prefixed element from index 26 to 32 follows the same rule as the rest:
        // present if non-null or if defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 26) || value.ruInn != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, DocumentNumberSerializer.INSTANCE, value.ruInn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 27) || value.ruKpp != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, DocumentNumberSerializer.INSTANCE, value.ruKpp);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || value.ruOgrn != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, DocumentNumberSerializer.INSTANCE, value.ruOgrn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || value.ruOkopf != null) {
            output.encodeNullableSerializableElement(serialDesc, 29, DocumentNumberSerializer.INSTANCE, value.ruOkopf);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 30) || value.ruOkpo != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, DocumentNumberSerializer.INSTANCE, value.ruOkpo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 31) || value.ruPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 31, PassportSerializer.INSTANCE, value.ruPassport);
        }
        // Index 32 and above follow the same rule; only the decode side splits indices across two
        // masks.
        if (output.shouldEncodeElementDefault(serialDesc, 32) || value.ruSnils != null) {
            output.encodeNullableSerializableElement(serialDesc, 32, DocumentNumberSerializer.INSTANCE, value.ruSnils);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 33) || value.tjInn != null) {
            output.encodeNullableSerializableElement(serialDesc, 33, DocumentNumberSerializer.INSTANCE, value.tjInn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 34) || value.tjPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 34, PassportSerializer.INSTANCE, value.tjPassport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 35) || value.uaPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 35, PassportSerializer.INSTANCE, value.uaPassport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 36) || value.uzInn != null) {
            output.encodeNullableSerializableElement(serialDesc, 36, DocumentNumberSerializer.INSTANCE, value.uzInn);
        }
        // Last element, index 37. Output order follows descriptor indices, not the order of the
        // fields on the object.
        if (output.shouldEncodeElementDefault(serialDesc, 37) || value.uzPassport != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, PassportSerializer.INSTANCE, value.uzPassport);
        }
        // Closes the structure after the last element so the encoder can finish this object's
        // output.
        output.endStructure(serialDesc);
    }
}
