/*
 * Converts RegistrationData to and from kotlinx.serialization encoders and decoders as one
 * structure of 45 optional elements. A static initializer creates the single INSTANCE and then a
 * descriptor. The order of the descriptor's addElement calls fixes each element's index, and
 * childSerializers, deserialize and serialize all depend on that same order. deserialize reads
 * either every element in sequence or whichever elements the decoder names. It records which
 * elements it saw in two bit masks and passes the masks and all values to RegistrationData's
 * constructor. serialize writes an element only when it holds a non-null value (or true, for the
 * two primitive booleans) or when the encoder asks for defaults.
 */
package app.order.request;

import app.model.Country;
import app.model.PartyRole;
import app.model3.LegalForm;
import dateformats.DayOfWeekCodeSerializer;
import dates.DayOfWeekCode;
import kotlinx.serialization.UnknownFieldException;
import java.util.List;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Keeps no per-call state: the only fields are the two statics, so callers share INSTANCE for
 * every encode and decode.
 */
public final class RegistrationDataSerializer implements GeneratedSerializer {
    /**
     * The one shared serializer. The static block assigns it before building the descriptor,
     * because the descriptor's constructor takes this instance as an argument.
     */
    public static final RegistrationDataSerializer INSTANCE;
    /**
     * Holds each element's name and position. It is set once in the static block and then returned
     * unchanged by getDescriptor, so every encode and decode sees the same layout.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Returns one serializer per element, in descriptor index order. Every slot is wrapped with
     * getNullable except 27 and 36, which hold the primitive booleans withoutSurname and
     * isResidenceAddressTheSame. A new array is built on each call.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only Lazy positions 0, 2, 3, 4, 5, 7, 28, 41, 42 and 43 are resolved here with getValue.
        // Every other element uses a built-in serializer or a directly referenced one, so its slot
        // in this array is never read in this class.
        Lazy[] serializers = RegistrationData.childSerializers;
        // Each array position must match the element index set in the static block. For example,
        // slot 13 is the nullable LongSerializer for bankId and slot 31 is the nullable
        // DayOfWeekCodeSerializer for passportIssueDate. Reordering one list without the other
        // would pair a field with the wrong serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[7].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocumentPhotoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocumentPhotoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocumentPhotoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocumentPhotoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocumentPhotoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocumentPhotoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocumentPhotoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocumentPhotoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) serializers[28].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DayOfWeekCodeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DayOfWeekCodeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DayOfWeekCodeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[41].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[42].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[43].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * deserialize and serialize both fetch the descriptor through this method rather than the
     * field, so each call works against the single layout built in the static block.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The instance must exist before the descriptor, because the descriptor's constructor
        // below receives it.
        RegistrationDataSerializer registrationDataSerializer = new RegistrationDataSerializer();
        INSTANCE = registrationDataSerializer;
        // The first argument becomes the descriptor's serial name. The third argument, 45, is the
        // element count and must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.RegistrationData", registrationDataSerializer, 45);
        // Each addElement call appends the next index, starting at 0, so legalType is element 0.
        // The true flag marks the element optional, so input may leave it out without the decode
        // failing.
        pluginGeneratedSerialDescriptor.addElement("legalType", true);
        pluginGeneratedSerialDescriptor.addElement("isSEO", true);
        pluginGeneratedSerialDescriptor.addElement("countriesOfWork", true);
        pluginGeneratedSerialDescriptor.addElement("countryOfWork", true);
        pluginGeneratedSerialDescriptor.addElement("citizenship", true);
        pluginGeneratedSerialDescriptor.addElement("countryOfDriverLicense", true);
        pluginGeneratedSerialDescriptor.addElement("isFamiliarizeUserAgreement", true);
        // Index 7. Like the other list elements, countriesOfWork (2), missingDocuments (42) and
        // missingPhotos (43), it takes its serializer from the Lazy array.
        pluginGeneratedSerialDescriptor.addElement("availableLegalTypes", true);
        pluginGeneratedSerialDescriptor.addElement("orgName", true);
        pluginGeneratedSerialDescriptor.addElement("vat", true);
        pluginGeneratedSerialDescriptor.addElement("bankBic", true);
        pluginGeneratedSerialDescriptor.addElement("bankAccount", true);
        pluginGeneratedSerialDescriptor.addElement("bankName", true);
        // bankId, index 13, is the only element read and written with LongSerializer.
        pluginGeneratedSerialDescriptor.addElement("bankId", true);
        pluginGeneratedSerialDescriptor.addElement("serverBankName", true);
        pluginGeneratedSerialDescriptor.addElement("corrAccount", true);
        // Indices 16 through 23 are the eight photo elements, all handled by
        // DocumentPhotoSerializer. Their first-mask bits run from 65536 (1 << 16) to 8388608 (1 <<
        // 23).
        pluginGeneratedSerialDescriptor.addElement("photoPassportMain", true);
        pluginGeneratedSerialDescriptor.addElement("photoPassportBack", true);
        pluginGeneratedSerialDescriptor.addElement("photoPassportSelfie", true);
        pluginGeneratedSerialDescriptor.addElement("photoPassportRegistration", true);
        pluginGeneratedSerialDescriptor.addElement("photoDriverLicense", true);
        pluginGeneratedSerialDescriptor.addElement("photoResidencePermit", true);
        pluginGeneratedSerialDescriptor.addElement("photoPowerOfAttorneyFront", true);
        pluginGeneratedSerialDescriptor.addElement("photoPowerOfAttorneyBack", true);
        pluginGeneratedSerialDescriptor.addElement("firstName", true);
        pluginGeneratedSerialDescriptor.addElement("surname", true);
        pluginGeneratedSerialDescriptor.addElement("lastName", true);
        // withoutSurname, index 27, is one of only two elements handled as a primitive boolean.
        // When absent it stays false rather than null.
        pluginGeneratedSerialDescriptor.addElement("withoutSurname", true);
        // sex, index 28, takes its serializer from Lazy array slot 28.
        pluginGeneratedSerialDescriptor.addElement("sex", true);
        pluginGeneratedSerialDescriptor.addElement("passportSeries", true);
        pluginGeneratedSerialDescriptor.addElement("passportNumber", true);
        // passportIssueDate, index 31, is the last element tracked in the first mask. It uses the
        // top bit, which as an int is Integer.MIN_VALUE.
        pluginGeneratedSerialDescriptor.addElement("passportIssueDate", true);
        // passportIssuedBy, index 32, is the first element tracked in the second mask, at bit 0.
        pluginGeneratedSerialDescriptor.addElement("passportIssuedBy", true);
        pluginGeneratedSerialDescriptor.addElement("birthDate", true);
        pluginGeneratedSerialDescriptor.addElement("passportRegistrationAddress", true);
        pluginGeneratedSerialDescriptor.addElement("livingAddress", true);
        // isResidenceAddressTheSame, index 36, is the second primitive boolean. It is tracked as
        // bit 4 (value 16) of the second mask.
        pluginGeneratedSerialDescriptor.addElement("isResidenceAddressTheSame", true);
        pluginGeneratedSerialDescriptor.addElement("innNumber", true);
        pluginGeneratedSerialDescriptor.addElement("driverLicenseNumber", true);
        pluginGeneratedSerialDescriptor.addElement("driverLicenseIssueDate", true);
        pluginGeneratedSerialDescriptor.addElement("psn", true);
        // role, index 41, is the first of the last three elements whose serializers come from the
        // Lazy array.
        pluginGeneratedSerialDescriptor.addElement("role", true);
        pluginGeneratedSerialDescriptor.addElement("missingDocuments", true);
        pluginGeneratedSerialDescriptor.addElement("missingPhotos", true);
        // comment is the last element, index 44, which makes 45 in all. It maps to bit 12 of the
        // second mask, 4096.
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        // The descriptor is published only after every element has been added, so getDescriptor
        // never hands out a partial layout.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Reads one RegistrationData from the decoder. All 45 values start as null or false, are
     * filled from whichever elements the input holds, and are then passed with two presence masks
     * to RegistrationData's constructor. If the decoder reports any index outside -1 to 44, this
     * throws UnknownFieldException.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // Opens the structure. Every read below goes through this composite decoder, and
        // endStructure on it follows once the elements are consumed.
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // This is the same Lazy array that childSerializers reads, so each element is decoded with
        // the serializer that method reports for it.
        Lazy[] serializers = RegistrationData.childSerializers;
        // bit masks of the elements read: elements 0-31 and elements 32-44
        int seenMask0;
        int seenMask1;
        // One local per element, declared without a value. Each branch below assigns every one of
        // them before the constructor call at the end.
        LegalForm legalType;
        Boolean isSEO;
        List countriesOfWork;
        Country countryOfWork;
        Country citizenship;
        Country countryOfDriverLicense;
        Boolean isFamiliarizeUserAgreement;
        List availableLegalTypes;
        String orgName;
        String vat;
        String bankBic;
        String bankAccount;
        String bankName;
        Long bankId;
        String serverBankName;
        String corrAccount;
        DocumentPhoto photoPassportMain;
        DocumentPhoto photoPassportBack;
        DocumentPhoto photoPassportSelfie;
        DocumentPhoto photoPassportRegistration;
        DocumentPhoto photoDriverLicense;
        DocumentPhoto photoResidencePermit;
        DocumentPhoto photoPowerOfAttorneyFront;
        DocumentPhoto photoPowerOfAttorneyBack;
        String firstName;
        String surname;
        String lastName;
        // This is a primitive, unlike the Boolean elements 1 and 6, so it cannot hold null and
        // starts as false in the looping branch.
        boolean withoutSurname;
        Gender sex;
        String passportSeries;
        String passportNumber;
        DayOfWeekCode passportIssueDate;
        String passportIssuedBy;
        DayOfWeekCode birthDate;
        String passportRegistrationAddress;
        String livingAddress;
        boolean isResidenceAddressTheSame;
        String innNumber;
        String driverLicenseNumber;
        DayOfWeekCode driverLicenseIssueDate;
        String psn;
        PartyRole role;
        List missingDocuments;
        List missingPhotos;
        String comment;
        // If the decoder says it will supply every element in descriptor order, each element is
        // read once by index with no loop. Otherwise the else branch asks the decoder which
        // element comes next.
        if (composite.decodeSequentially()) {
            // The last argument is the previous value. It is null here because nothing has been
            // read for this element yet.
            legalType = (LegalForm) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            // Serializer instances are kept in locals and reused by the later elements of the same
            // type in this branch.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            isSEO = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 1, booleanSerializer, null);
            countriesOfWork = (List) composite.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            countryOfWork = (Country) composite.decodeNullableSerializableElement(descriptor2, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            citizenship = (Country) composite.decodeNullableSerializableElement(descriptor2, 4, (DeserializationStrategy) serializers[4].getValue(), null);
            countryOfDriverLicense = (Country) composite.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) serializers[5].getValue(), null);
            isFamiliarizeUserAgreement = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 6, booleanSerializer, null);
            availableLegalTypes = (List) composite.decodeNullableSerializableElement(descriptor2, 7, (DeserializationStrategy) serializers[7].getValue(), null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            orgName = (String) composite.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
            vat = (String) composite.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
            bankBic = (String) composite.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
            bankAccount = (String) composite.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
            bankName = (String) composite.decodeNullableSerializableElement(descriptor2, 12, stringSerializer, null);
            bankId = (Long) composite.decodeNullableSerializableElement(descriptor2, 13, LongSerializer.INSTANCE, null);
            serverBankName = (String) composite.decodeNullableSerializableElement(descriptor2, 14, stringSerializer, null);
            corrAccount = (String) composite.decodeNullableSerializableElement(descriptor2, 15, stringSerializer, null);
            DocumentPhotoSerializer documentPhotoSerializer = DocumentPhotoSerializer.INSTANCE;
            photoPassportMain = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 16, documentPhotoSerializer, null);
            photoPassportBack = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 17, documentPhotoSerializer, null);
            photoPassportSelfie = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 18, documentPhotoSerializer, null);
            photoPassportRegistration = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 19, documentPhotoSerializer, null);
            photoDriverLicense = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 20, documentPhotoSerializer, null);
            photoResidencePermit = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 21, documentPhotoSerializer, null);
            photoPowerOfAttorneyFront = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 22, documentPhotoSerializer, null);
            photoPowerOfAttorneyBack = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 23, documentPhotoSerializer, null);
            firstName = (String) composite.decodeNullableSerializableElement(descriptor2, 24, stringSerializer, null);
            surname = (String) composite.decodeNullableSerializableElement(descriptor2, 25, stringSerializer, null);
            lastName = (String) composite.decodeNullableSerializableElement(descriptor2, 26, stringSerializer, null);
            // Read with decodeBooleanElement rather than a nullable serializer, so the result is a
            // plain boolean with no previous value.
            withoutSurname = composite.decodeBooleanElement(descriptor2, 27);
            sex = (Gender) composite.decodeNullableSerializableElement(descriptor2, 28, (DeserializationStrategy) serializers[28].getValue(), null);
            passportSeries = (String) composite.decodeNullableSerializableElement(descriptor2, 29, stringSerializer, null);
            passportNumber = (String) composite.decodeNullableSerializableElement(descriptor2, 30, stringSerializer, null);
            DayOfWeekCodeSerializer dayOfWeekCodeSerializer = DayOfWeekCodeSerializer.INSTANCE;
            passportIssueDate = (DayOfWeekCode) composite.decodeNullableSerializableElement(descriptor2, 31, dayOfWeekCodeSerializer, null);
            passportIssuedBy = (String) composite.decodeNullableSerializableElement(descriptor2, 32, stringSerializer, null);
            birthDate = (DayOfWeekCode) composite.decodeNullableSerializableElement(descriptor2, 33, dayOfWeekCodeSerializer, null);
            passportRegistrationAddress = (String) composite.decodeNullableSerializableElement(descriptor2, 34, stringSerializer, null);
            livingAddress = (String) composite.decodeNullableSerializableElement(descriptor2, 35, stringSerializer, null);
            isResidenceAddressTheSame = composite.decodeBooleanElement(descriptor2, 36);
            innNumber = (String) composite.decodeNullableSerializableElement(descriptor2, 37, stringSerializer, null);
            driverLicenseNumber = (String) composite.decodeNullableSerializableElement(descriptor2, 38, stringSerializer, null);
            driverLicenseIssueDate = (DayOfWeekCode) composite.decodeNullableSerializableElement(descriptor2, 39, dayOfWeekCodeSerializer, null);
            psn = (String) composite.decodeNullableSerializableElement(descriptor2, 40, stringSerializer, null);
            role = (PartyRole) composite.decodeNullableSerializableElement(descriptor2, 41, (DeserializationStrategy) serializers[41].getValue(), null);
            missingDocuments = (List) composite.decodeNullableSerializableElement(descriptor2, 42, (DeserializationStrategy) serializers[42].getValue(), null);
            missingPhotos = (List) composite.decodeNullableSerializableElement(descriptor2, 43, (DeserializationStrategy) serializers[43].getValue(), null);
            comment = (String) composite.decodeNullableSerializableElement(descriptor2, 44, stringSerializer, null);
            // 8191 is 2^13 - 1, with bits 0 through 12 set. That marks all 13 elements, 32 to 44,
            // as present.
            seenMask1 = 8191;
            // -1 has all 32 bits set, marking elements 0 to 31 as present, since this branch read
            // every one of them.
            seenMask0 = -1;
        } else {
            // Starting values for elements the input may leave out: false for the two primitive
            // booleans, null for every other element, and zero masks until elements are seen.
            isResidenceAddressTheSame = false;
            withoutSurname = false;
            seenMask0 = 0;
            // Loop flag: 1 while more elements may follow, set to 0 when the decoder signals the
            // end.
            int reading = 1;
            psn = null;
            passportIssueDate = null;
            comment = null;
            role = null;
            missingDocuments = null;
            driverLicenseIssueDate = null;
            livingAddress = null;
            driverLicenseNumber = null;
            legalType = null;
            isSEO = null;
            countriesOfWork = null;
            countryOfWork = null;
            citizenship = null;
            countryOfDriverLicense = null;
            isFamiliarizeUserAgreement = null;
            availableLegalTypes = null;
            orgName = null;
            vat = null;
            bankBic = null;
            bankAccount = null;
            bankName = null;
            bankId = null;
            serverBankName = null;
            corrAccount = null;
            photoPassportMain = null;
            photoPassportBack = null;
            photoPassportSelfie = null;
            photoPassportRegistration = null;
            photoDriverLicense = null;
            photoResidencePermit = null;
            photoPowerOfAttorneyFront = null;
            photoPowerOfAttorneyBack = null;
            firstName = null;
            surname = null;
            lastName = null;
            sex = null;
            passportSeries = null;
            passportNumber = null;
            seenMask1 = 0;
            missingPhotos = null;
            passportIssuedBy = null;
            innNumber = null;
            passportRegistrationAddress = null;
            birthDate = null;
            // Elements may arrive in any order and as any subset. Each pass decodes the single
            // element the decoder names.
            while (reading != 0) {
                // The decoder returns the index of the next element in the descriptor, or -1 when
                // the structure has no more elements.
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    // The -1 case ends the loop. Every element not yet seen keeps its starting
                    // null or false, and its mask bit stays clear.
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // The value already held for this element is passed as the previous value.
                        // If the same element appears again, the decoder receives the earlier
                        // result instead of null.
                        legalType = (LegalForm) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) serializers[0].getValue(), legalType);
                        // Each case for elements 0 to 31 ORs in 1 << index. For example, element 5
                        // sets 32 and element 20 sets 1048576.
                        seenMask0 |= 1;
                        break;
                    case 1:
                        isSEO = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, isSEO);
                        seenMask0 |= 2;
                        break;
                    case 2:
                        countriesOfWork = (List) composite.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) serializers[2].getValue(), countriesOfWork);
                        seenMask0 |= 4;
                        break;
                    case 3:
                        countryOfWork = (Country) composite.decodeNullableSerializableElement(descriptor2, 3, (DeserializationStrategy) serializers[3].getValue(), countryOfWork);
                        seenMask0 |= 8;
                        break;
                    case 4:
                        citizenship = (Country) composite.decodeNullableSerializableElement(descriptor2, 4, (DeserializationStrategy) serializers[4].getValue(), citizenship);
                        seenMask0 |= 16;
                        break;
                    case 5:
                        countryOfDriverLicense = (Country) composite.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) serializers[5].getValue(), countryOfDriverLicense);
                        seenMask0 |= 32;
                        break;
                    case 6:
                        isFamiliarizeUserAgreement = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, isFamiliarizeUserAgreement);
                        seenMask0 |= 64;
                        break;
                    case 7:
                        availableLegalTypes = (List) composite.decodeNullableSerializableElement(descriptor2, 7, (DeserializationStrategy) serializers[7].getValue(), availableLegalTypes);
                        seenMask0 |= 128;
                        break;
                    case 8:
                        orgName = (String) composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, orgName);
                        seenMask0 |= 256;
                        break;
                    case 9:
                        vat = (String) composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, vat);
                        seenMask0 |= 512;
                        break;
                    case 10:
                        bankBic = (String) composite.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, bankBic);
                        seenMask0 |= 1024;
                        break;
                    case 11:
                        bankAccount = (String) composite.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, bankAccount);
                        seenMask0 |= 2048;
                        break;
                    case 12:
                        bankName = (String) composite.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, bankName);
                        seenMask0 |= 4096;
                        break;
                    case 13:
                        bankId = (Long) composite.decodeNullableSerializableElement(descriptor2, 13, LongSerializer.INSTANCE, bankId);
                        seenMask0 |= 8192;
                        break;
                    case 14:
                        serverBankName = (String) composite.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, serverBankName);
                        seenMask0 |= 16384;
                        break;
                    case 15:
                        corrAccount = (String) composite.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, corrAccount);
                        seenMask0 |= 32768;
                        break;
                    case 16:
                        photoPassportMain = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 16, DocumentPhotoSerializer.INSTANCE, photoPassportMain);
                        seenMask0 |= 65536;
                        break;
                    case 17:
                        photoPassportBack = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 17, DocumentPhotoSerializer.INSTANCE, photoPassportBack);
                        seenMask0 |= 131072;
                        break;
                    case 18:
                        photoPassportSelfie = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 18, DocumentPhotoSerializer.INSTANCE, photoPassportSelfie);
                        seenMask0 |= 262144;
                        break;
                    case 19:
                        photoPassportRegistration = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 19, DocumentPhotoSerializer.INSTANCE, photoPassportRegistration);
                        seenMask0 |= 524288;
                        break;
                    case 20:
                        photoDriverLicense = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 20, DocumentPhotoSerializer.INSTANCE, photoDriverLicense);
                        seenMask0 |= 1048576;
                        break;
                    case 21:
                        photoResidencePermit = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 21, DocumentPhotoSerializer.INSTANCE, photoResidencePermit);
                        seenMask0 |= 2097152;
                        break;
                    case 22:
                        photoPowerOfAttorneyFront = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 22, DocumentPhotoSerializer.INSTANCE, photoPowerOfAttorneyFront);
                        seenMask0 |= 4194304;
                        break;
                    case 23:
                        photoPowerOfAttorneyBack = (DocumentPhoto) composite.decodeNullableSerializableElement(descriptor2, 23, DocumentPhotoSerializer.INSTANCE, photoPowerOfAttorneyBack);
                        seenMask0 |= 8388608;
                        break;
                    case 24:
                        firstName = (String) composite.decodeNullableSerializableElement(descriptor2, 24, StringSerializer.INSTANCE, firstName);
                        seenMask0 |= 16777216;
                        break;
                    case 25:
                        surname = (String) composite.decodeNullableSerializableElement(descriptor2, 25, StringSerializer.INSTANCE, surname);
                        seenMask0 |= 33554432;
                        break;
                    case 26:
                        lastName = (String) composite.decodeNullableSerializableElement(descriptor2, 26, StringSerializer.INSTANCE, lastName);
                        seenMask0 |= 67108864;
                        break;
                    case 27:
                        // Primitive boolean elements pass no previous value, so a repeated element
                        // simply overwrites the earlier one.
                        withoutSurname = composite.decodeBooleanElement(descriptor2, 27);
                        seenMask0 |= 134217728;
                        break;
                    case 28:
                        sex = (Gender) composite.decodeNullableSerializableElement(descriptor2, 28, (DeserializationStrategy) serializers[28].getValue(), sex);
                        seenMask0 |= 268435456;
                        break;
                    case 29:
                        passportSeries = (String) composite.decodeNullableSerializableElement(descriptor2, 29, StringSerializer.INSTANCE, passportSeries);
                        seenMask0 |= 536870912;
                        break;
                    case 30:
                        passportNumber = (String) composite.decodeNullableSerializableElement(descriptor2, 30, StringSerializer.INSTANCE, passportNumber);
                        seenMask0 |= 1073741824;
                        break;
                    case 31:
                        passportIssueDate = (DayOfWeekCode) composite.decodeNullableSerializableElement(descriptor2, 31, DayOfWeekCodeSerializer.INSTANCE, passportIssueDate);
                        // Element 31 owns the sign bit: 1 << 31 as an int is Integer.MIN_VALUE.
                        seenMask0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        passportIssuedBy = (String) composite.decodeNullableSerializableElement(descriptor2, 32, StringSerializer.INSTANCE, passportIssuedBy);
                        // From element 32 on, the second mask uses bit index - 32. Element 32 sets
                        // 1 and element 40 sets 256.
                        seenMask1 |= 1;
                        break;
                    case 33:
                        birthDate = (DayOfWeekCode) composite.decodeNullableSerializableElement(descriptor2, 33, DayOfWeekCodeSerializer.INSTANCE, birthDate);
                        seenMask1 |= 2;
                        break;
                    case 34:
                        passportRegistrationAddress = (String) composite.decodeNullableSerializableElement(descriptor2, 34, StringSerializer.INSTANCE, passportRegistrationAddress);
                        seenMask1 |= 4;
                        break;
                    case 35:
                        livingAddress = (String) composite.decodeNullableSerializableElement(descriptor2, 35, StringSerializer.INSTANCE, livingAddress);
                        seenMask1 |= 8;
                        break;
                    case 36:
                        isResidenceAddressTheSame = composite.decodeBooleanElement(descriptor2, 36);
                        seenMask1 |= 16;
                        break;
                    case 37:
                        innNumber = (String) composite.decodeNullableSerializableElement(descriptor2, 37, StringSerializer.INSTANCE, innNumber);
                        seenMask1 |= 32;
                        break;
                    case 38:
                        driverLicenseNumber = (String) composite.decodeNullableSerializableElement(descriptor2, 38, StringSerializer.INSTANCE, driverLicenseNumber);
                        seenMask1 |= 64;
                        break;
                    case 39:
                        driverLicenseIssueDate = (DayOfWeekCode) composite.decodeNullableSerializableElement(descriptor2, 39, DayOfWeekCodeSerializer.INSTANCE, driverLicenseIssueDate);
                        seenMask1 |= 128;
                        break;
                    case 40:
                        psn = (String) composite.decodeNullableSerializableElement(descriptor2, 40, StringSerializer.INSTANCE, psn);
                        seenMask1 |= 256;
                        break;
                    case 41:
                        role = (PartyRole) composite.decodeNullableSerializableElement(descriptor2, 41, (DeserializationStrategy) serializers[41].getValue(), role);
                        seenMask1 |= 512;
                        break;
                    case 42:
                        missingDocuments = (List) composite.decodeNullableSerializableElement(descriptor2, 42, (DeserializationStrategy) serializers[42].getValue(), missingDocuments);
                        seenMask1 |= 1024;
                        break;
                    case 43:
                        missingPhotos = (List) composite.decodeNullableSerializableElement(descriptor2, 43, (DeserializationStrategy) serializers[43].getValue(), missingPhotos);
                        seenMask1 |= 2048;
                        break;
                    case 44:
                        comment = (String) composite.decodeNullableSerializableElement(descriptor2, 44, StringSerializer.INSTANCE, comment);
                        // Element 44 sets 1 << 12 = 4096. If every element from 32 to 44 appears,
                        // the second mask ends at 8191, the same value the sequential branch
                        // assigns.
                        seenMask1 |= 4096;
                        break;
                    default:
                        // Any other index, such as 45, names an element this descriptor does not
                        // have, and decoding stops with this exception.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Both branches reach this point. The structure is closed before the object is built.
        composite.endStructure(descriptor2);
        // The two masks come first, followed by the 45 values in descriptor order. An element
        // missing from the input arrives as null or false with its mask bit clear, which sets it
        // apart from an element that was present with a null value.
        return new RegistrationData(seenMask0, seenMask1, legalType, isSEO, countriesOfWork, countryOfWork, citizenship, countryOfDriverLicense, isFamiliarizeUserAgreement, availableLegalTypes, orgName, vat, bankBic, bankAccount, bankName, bankId, serverBankName, corrAccount, photoPassportMain, photoPassportBack, photoPassportSelfie, photoPassportRegistration, photoDriverLicense, photoResidencePermit, photoPowerOfAttorneyFront, photoPowerOfAttorneyBack, firstName, surname, lastName, withoutSurname, sex, passportSeries, passportNumber, passportIssueDate, passportIssuedBy, birthDate, passportRegistrationAddress, livingAddress, isResidenceAddressTheSame, innNumber, driverLicenseNumber, driverLicenseIssueDate, psn, role, missingDocuments, missingPhotos, comment);
    }

    /**
     * Writes a RegistrationData as a structure of up to 45 elements, in index order. An element
     * holding null, or false for the two primitive booleans, is skipped unless the encoder asks
     * for defaults. The object is cast first, so any other type fails with ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RegistrationData registrationData = (RegistrationData) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        // Opens the structure with the shared descriptor. The endStructure call at the bottom
        // closes it.
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Resolves the same Lazy slots as deserialize, so each element is written with the
        // serializer used to read it back.
        Lazy[] serializers = RegistrationData.childSerializers;
        // Every element follows this pattern: the value is written when the encoder wants defaults
        // or the value is not null. With an encoder that omits defaults, a null legalType produces
        // no output for element 0, and decoding then leaves it null with bit 0 clear.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || registrationData.legalType != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, (SerializationStrategy) serializers[0].getValue(), registrationData.legalType);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || registrationData.isSEO != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, registrationData.isSEO);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || registrationData.countriesOfWork != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, (SerializationStrategy) serializers[2].getValue(), registrationData.countriesOfWork);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || registrationData.countryOfWork != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, (SerializationStrategy) serializers[3].getValue(), registrationData.countryOfWork);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || registrationData.citizenship != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, (SerializationStrategy) serializers[4].getValue(), registrationData.citizenship);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 5) || registrationData.countryOfDriverLicense != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, (SerializationStrategy) serializers[5].getValue(), registrationData.countryOfDriverLicense);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || registrationData.isFamiliarizeUserAgreement != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, registrationData.isFamiliarizeUserAgreement);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 7) || registrationData.availableLegalTypes != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, (SerializationStrategy) serializers[7].getValue(), registrationData.availableLegalTypes);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 8) || registrationData.orgName != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, registrationData.orgName);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 9) || registrationData.vat != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, registrationData.vat);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 10) || registrationData.bankBic != null) {
            composite.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, registrationData.bankBic);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 11) || registrationData.bankAccount != null) {
            composite.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, registrationData.bankAccount);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 12) || registrationData.bankName != null) {
            composite.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, registrationData.bankName);
        }
        // Written with LongSerializer, matching slot 13 of childSerializers and the decode of
        // element 13.
        if (composite.shouldEncodeElementDefault(descriptor2, 13) || registrationData.bankId != null) {
            composite.encodeNullableSerializableElement(descriptor2, 13, LongSerializer.INSTANCE, registrationData.bankId);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 14) || registrationData.serverBankName != null) {
            composite.encodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, registrationData.serverBankName);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 15) || registrationData.corrAccount != null) {
            composite.encodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, registrationData.corrAccount);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 16) || registrationData.photoPassportMain != null) {
            composite.encodeNullableSerializableElement(descriptor2, 16, DocumentPhotoSerializer.INSTANCE, registrationData.photoPassportMain);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 17) || registrationData.photoPassportBack != null) {
            composite.encodeNullableSerializableElement(descriptor2, 17, DocumentPhotoSerializer.INSTANCE, registrationData.photoPassportBack);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 18) || registrationData.photoPassportSelfie != null) {
            composite.encodeNullableSerializableElement(descriptor2, 18, DocumentPhotoSerializer.INSTANCE, registrationData.photoPassportSelfie);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 19) || registrationData.photoPassportRegistration != null) {
            composite.encodeNullableSerializableElement(descriptor2, 19, DocumentPhotoSerializer.INSTANCE, registrationData.photoPassportRegistration);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 20) || registrationData.photoDriverLicense != null) {
            composite.encodeNullableSerializableElement(descriptor2, 20, DocumentPhotoSerializer.INSTANCE, registrationData.photoDriverLicense);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 21) || registrationData.photoResidencePermit != null) {
            composite.encodeNullableSerializableElement(descriptor2, 21, DocumentPhotoSerializer.INSTANCE, registrationData.photoResidencePermit);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 22) || registrationData.photoPowerOfAttorneyFront != null) {
            composite.encodeNullableSerializableElement(descriptor2, 22, DocumentPhotoSerializer.INSTANCE, registrationData.photoPowerOfAttorneyFront);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 23) || registrationData.photoPowerOfAttorneyBack != null) {
            composite.encodeNullableSerializableElement(descriptor2, 23, DocumentPhotoSerializer.INSTANCE, registrationData.photoPowerOfAttorneyBack);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 24) || registrationData.firstName != null) {
            composite.encodeNullableSerializableElement(descriptor2, 24, StringSerializer.INSTANCE, registrationData.firstName);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 25) || registrationData.surname != null) {
            composite.encodeNullableSerializableElement(descriptor2, 25, StringSerializer.INSTANCE, registrationData.surname);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 26) || registrationData.lastName != null) {
            composite.encodeNullableSerializableElement(descriptor2, 26, StringSerializer.INSTANCE, registrationData.lastName);
        }
        // For the primitive booleans the skip test is the value itself. False is written only when
        // the encoder wants defaults. An omitted false reads back as false, because deserialize
        // starts this element at false.
        if (composite.shouldEncodeElementDefault(descriptor2, 27) || registrationData.withoutSurname) {
            composite.encodeBooleanElement(descriptor2, 27, registrationData.withoutSurname);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 28) || registrationData.sex != null) {
            composite.encodeNullableSerializableElement(descriptor2, 28, (SerializationStrategy) serializers[28].getValue(), registrationData.sex);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 29) || registrationData.passportSeries != null) {
            composite.encodeNullableSerializableElement(descriptor2, 29, StringSerializer.INSTANCE, registrationData.passportSeries);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 30) || registrationData.passportNumber != null) {
            composite.encodeNullableSerializableElement(descriptor2, 30, StringSerializer.INSTANCE, registrationData.passportNumber);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 31) || registrationData.passportIssueDate != null) {
            composite.encodeNullableSerializableElement(descriptor2, 31, DayOfWeekCodeSerializer.INSTANCE, registrationData.passportIssueDate);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 32) || registrationData.passportIssuedBy != null) {
            composite.encodeNullableSerializableElement(descriptor2, 32, StringSerializer.INSTANCE, registrationData.passportIssuedBy);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 33) || registrationData.birthDate != null) {
            composite.encodeNullableSerializableElement(descriptor2, 33, DayOfWeekCodeSerializer.INSTANCE, registrationData.birthDate);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 34) || registrationData.passportRegistrationAddress != null) {
            composite.encodeNullableSerializableElement(descriptor2, 34, StringSerializer.INSTANCE, registrationData.passportRegistrationAddress);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 35) || registrationData.livingAddress != null) {
            composite.encodeNullableSerializableElement(descriptor2, 35, StringSerializer.INSTANCE, registrationData.livingAddress);
        }
        // Same rule as element 27: true is written on every call, and false only when the encoder
        // asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor2, 36) || registrationData.isResidenceAddressTheSame) {
            composite.encodeBooleanElement(descriptor2, 36, registrationData.isResidenceAddressTheSame);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 37) || registrationData.innNumber != null) {
            composite.encodeNullableSerializableElement(descriptor2, 37, StringSerializer.INSTANCE, registrationData.innNumber);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 38) || registrationData.driverLicenseNumber != null) {
            composite.encodeNullableSerializableElement(descriptor2, 38, StringSerializer.INSTANCE, registrationData.driverLicenseNumber);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 39) || registrationData.driverLicenseIssueDate != null) {
            composite.encodeNullableSerializableElement(descriptor2, 39, DayOfWeekCodeSerializer.INSTANCE, registrationData.driverLicenseIssueDate);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 40) || registrationData.psn != null) {
            composite.encodeNullableSerializableElement(descriptor2, 40, StringSerializer.INSTANCE, registrationData.psn);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 41) || registrationData.role != null) {
            composite.encodeNullableSerializableElement(descriptor2, 41, (SerializationStrategy) serializers[41].getValue(), registrationData.role);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 42) || registrationData.missingDocuments != null) {
            composite.encodeNullableSerializableElement(descriptor2, 42, (SerializationStrategy) serializers[42].getValue(), registrationData.missingDocuments);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 43) || registrationData.missingPhotos != null) {
            composite.encodeNullableSerializableElement(descriptor2, 43, (SerializationStrategy) serializers[43].getValue(), registrationData.missingPhotos);
        }
        // Last element, index 44. The elements are written from 0 to 44 in the same order as the
        // descriptor.
        if (composite.shouldEncodeElementDefault(descriptor2, 44) || registrationData.comment != null) {
            composite.encodeNullableSerializableElement(descriptor2, 44, StringSerializer.INSTANCE, registrationData.comment);
        }
        // Ends the structure that beginStructure opened, after the last element has been written.
        composite.endStructure(descriptor2);
    }
}
