/*
 * Holds one profile request as 26 nullable, final fields: five leading request fields, a comment,
 * a run of PassportRequest and InnRequest fields with one AmPsnRequest among them, and a Vat. Two
 * constructors fill the fields through an int mask in which bit 2^k belongs to the k-th field in
 * declaration order, from bankAccount at 1 to vat at 33554432. The mask-last constructor reads a
 * set bit as "use the default", while the mask-first constructor reads a set bit as "element
 * present". The same mask value therefore means opposite things in the two. Each constructor
 * assigns every field exactly once.
 */
package app.order.request;

import api.dto.BankAccountRequest;
import kotlinx.serialization.Serializable;

/**
 * The annotation registers the class with kotlinx.serialization. The mask-first constructor takes
 * its values in field declaration order.
 */
@Serializable
public final class UserProfile {
    /**
     * Companion is created once during class initialization and shared by all callers.
     */
    public static final RegistrationDataRequestCompanion Companion = new RegistrationDataRequestCompanion();

    /**
     * Bits 1 to 16 cover the first five fields in order.
     */
    public final BankAccountRequest bankAccount;
    public final BirthdayDateRequest birthdayDt;
    public final ActualResidencePlaceRequest actualResidencePlace;
    public final DriverLicenseRequest driverLicense;
    public final CountryOfDriverLicenseRequest countryOfDriverLicense;
    /**
     * comment holds bit 32, but only the mask-first constructor can set it to a non-null value.
     */
    public final CommentRequest comment;

    /**
     * From ruPassport at bit 64 onward, each field's bit doubles the previous one, ending with
     * otherTIN at 16777216.
     */
    public final RuPassportRequest ruPassport;
    public final InnRequest ruINN;
    public final PassportRequest ruForeignPassport;
    public final InnRequest ruForeignINN;
    public final PassportRequest amForeignPassport;
    public final InnRequest amINN;
    /**
     * amPSN is the only AmPsnRequest field, and it sits at bit 4096.
     */
    public final AmPsnRequest amPSN;
    public final PassportRequest amForeignPassport2;
    public final InnRequest amForeignTIN;
    public final PassportRequest amLocalPassport;
    public final InnRequest amLocalTIN;
    public final PassportRequest kzForeignPassport;
    public final InnRequest kzForeignTIN;
    public final PassportRequest uzForeignPassport;
    public final InnRequest uzForeignTIN;
    public final PassportRequest uzLocalPassport;
    public final InnRequest uzLocalTIN;
    public final PassportRequest otherPassport;
    public final InnRequest otherTIN;
    /**
     * vat owns the highest bit, 33554432 (2^25), so a mask with all 26 bits set is 67108863.
     */
    public final Vat vat;


    // A set bit in mask leaves the matching field at its default (null); comment is always null.
    public UserProfile(BankAccountRequest value0, BirthdayDateRequest value1, ActualResidencePlaceRequest value2,
                DriverLicenseRequest value3, CountryOfDriverLicenseRequest value4,
                RuPassportRequest value6, InnRequest value7, PassportRequest value8,
                InnRequest value9, PassportRequest value10, InnRequest value11, AmPsnRequest value12,
                PassportRequest value13, InnRequest value14, PassportRequest value15,
                InnRequest value16, PassportRequest value17, InnRequest value18,
                PassportRequest value19, InnRequest value20, PassportRequest value21,
                InnRequest value22, PassportRequest value23, InnRequest value24, Vat value25, int mask) {
        // Parameter valueN pairs with bit 2^N. For example, mask 129 (1 | 128) nulls bankAccount
        // and ruINN and copies the other arguments as given.
        if ((mask & 1) != 0) {
            // A set bit replaces the argument with null even when the caller passed a non-null
            // value.
            this.bankAccount = null;
        } else {
            this.bankAccount = value0;
        }
        if ((mask & 2) != 0) {
            this.birthdayDt = null;
        } else {
            this.birthdayDt = value1;
        }
        if ((mask & 4) != 0) {
            this.actualResidencePlace = null;
        } else {
            this.actualResidencePlace = value2;
        }
        if ((mask & 8) != 0) {
            this.driverLicense = null;
        } else {
            this.driverLicense = value3;
        }
        if ((mask & 16) != 0) {
            this.countryOfDriverLicense = null;
        } else {
            this.countryOfDriverLicense = value4;
        }
        this.comment = null;
        // There is no value5 parameter, so bit 32 is never tested here, and a mask with that bit
        // set changes nothing.
        if ((mask & 64) != 0) {
            this.ruPassport = null;
        } else {
            this.ruPassport = value6;
        }
        if ((mask & 128) != 0) {
            this.ruINN = null;
        } else {
            this.ruINN = value7;
        }
        if ((mask & 256) != 0) {
            this.ruForeignPassport = null;
        } else {
            this.ruForeignPassport = value8;
        }
        if ((mask & 512) != 0) {
            this.ruForeignINN = null;
        } else {
            this.ruForeignINN = value9;
        }
        // For example, mask 3072 (1024 | 2048) clears amForeignPassport and amINN and leaves the
        // rest as passed.
        if ((mask & 1024) != 0) {
            this.amForeignPassport = null;
        } else {
            this.amForeignPassport = value10;
        }
        if ((mask & 2048) != 0) {
            this.amINN = null;
        } else {
            this.amINN = value11;
        }
        if ((mask & 4096) != 0) {
            this.amPSN = null;
        } else {
            this.amPSN = value12;
        }
        if ((mask & 8192) != 0) {
            this.amForeignPassport2 = null;
        } else {
            this.amForeignPassport2 = value13;
        }
        if ((mask & 16384) != 0) {
            this.amForeignTIN = null;
        } else {
            this.amForeignTIN = value14;
        }
        // The operand order flips from here on; (32768 & mask) tests the same bit as (mask &
        // 32768).
        if ((32768 & mask) != 0) {
            this.amLocalPassport = null;
        } else {
            this.amLocalPassport = value15;
        }
        if ((65536 & mask) != 0) {
            this.amLocalTIN = null;
        } else {
            this.amLocalTIN = value16;
        }
        if ((131072 & mask) != 0) {
            this.kzForeignPassport = null;
        } else {
            this.kzForeignPassport = value17;
        }
        if ((262144 & mask) != 0) {
            this.kzForeignTIN = null;
        } else {
            this.kzForeignTIN = value18;
        }
        // uzForeignPassport is bit 524288, 2^19, paired with value19.
        if ((524288 & mask) != 0) {
            this.uzForeignPassport = null;
        } else {
            this.uzForeignPassport = value19;
        }
        if ((1048576 & mask) != 0) {
            this.uzForeignTIN = null;
        } else {
            this.uzForeignTIN = value20;
        }
        if ((2097152 & mask) != 0) {
            this.uzLocalPassport = null;
        } else {
            this.uzLocalPassport = value21;
        }
        if ((4194304 & mask) != 0) {
            this.uzLocalTIN = null;
        } else {
            this.uzLocalTIN = value22;
        }
        if ((8388608 & mask) != 0) {
            this.otherPassport = null;
        } else {
            this.otherPassport = value23;
        }
        // otherTIN is bit 16777216, 2^24, paired with value24.
        if ((16777216 & mask) != 0) {
            this.otherTIN = null;
        } else {
            this.otherTIN = value24;
        }
        // Bits above 33554432 are read by neither constructor, so stray high bits are ignored.
        if ((33554432 & mask) != 0) {
            this.vat = null;
        } else {
            this.vat = value25;
        }
    }


    // A cleared bit in mask marks a field absent from the decoded input, which is then null.
    public UserProfile(int mask,
                       BankAccountRequest bankAccount,
                       BirthdayDateRequest birthdayDt,
                       ActualResidencePlaceRequest actualResidencePlace,
                       DriverLicenseRequest driverLicense,
                       CountryOfDriverLicenseRequest countryOfDriverLicense,
                       CommentRequest comment,
                       RuPassportRequest ruPassport,
                       InnRequest ruINN,
                       PassportRequest ruForeignPassport,
                       InnRequest ruForeignINN,
                       PassportRequest amForeignPassport,
                       InnRequest amINN,
                       AmPsnRequest amPSN,
                       PassportRequest amForeignPassport2,
                       InnRequest amForeignTIN,
                       PassportRequest amLocalPassport,
                       InnRequest amLocalTIN,
                       PassportRequest kzForeignPassport,
                       InnRequest kzForeignTIN,
                       PassportRequest uzForeignPassport,
                       InnRequest uzForeignTIN,
                       PassportRequest uzLocalPassport,
                       InnRequest uzLocalTIN,
                       PassportRequest otherPassport,
                       InnRequest otherTIN,
                       Vat vat
    ) {
        // For mask 3, only bankAccount and birthdayDt are taken from the arguments; the other 24
        // fields become null whatever was passed.
        if ((mask & 1) == 0) {
            this.bankAccount = null;
        } else {
            this.bankAccount = bankAccount;
        }
        if ((mask & 2) == 0) {
            this.birthdayDt = null;
        } else {
            this.birthdayDt = birthdayDt;
        }
        if ((mask & 4) == 0) {
            this.actualResidencePlace = null;
        } else {
            this.actualResidencePlace = actualResidencePlace;
        }
        if ((mask & 8) == 0) {
            this.driverLicense = null;
        } else {
            this.driverLicense = driverLicense;
        }
        if ((mask & 16) == 0) {
            this.countryOfDriverLicense = null;
        } else {
            this.countryOfDriverLicense = countryOfDriverLicense;
        }
        // Unlike the mask-last constructor, this one takes a comment argument and honours bit 32
        // for it.
        if ((mask & 32) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        // ruPassport sits at bit 64, 2^6, the seventh field, right after comment's bit 32.
        if ((mask & 64) == 0) {
            this.ruPassport = null;
        } else {
            this.ruPassport = ruPassport;
        }
        if ((mask & 128) == 0) {
            this.ruINN = null;
        } else {
            this.ruINN = ruINN;
        }
        if ((mask & 256) == 0) {
            this.ruForeignPassport = null;
        } else {
            this.ruForeignPassport = ruForeignPassport;
        }
        if ((mask & 512) == 0) {
            this.ruForeignINN = null;
        } else {
            this.ruForeignINN = ruForeignINN;
        }
        if ((mask & 1024) == 0) {
            this.amForeignPassport = null;
        } else {
            this.amForeignPassport = amForeignPassport;
        }
        if ((mask & 2048) == 0) {
            this.amINN = null;
        } else {
            this.amINN = amINN;
        }
        if ((mask & 4096) == 0) {
            this.amPSN = null;
        } else {
            this.amPSN = amPSN;
        }
        if ((mask & 8192) == 0) {
            this.amForeignPassport2 = null;
        } else {
            this.amForeignPassport2 = amForeignPassport2;
        }
        if ((mask & 16384) == 0) {
            this.amForeignTIN = null;
        } else {
            this.amForeignTIN = amForeignTIN;
        }
        // amLocalPassport, the sixteenth field, uses 32768, which is 2^15.
        if ((32768 & mask) == 0) {
            this.amLocalPassport = null;
        } else {
            this.amLocalPassport = amLocalPassport;
        }
        if ((65536 & mask) == 0) {
            this.amLocalTIN = null;
        } else {
            this.amLocalTIN = amLocalTIN;
        }
        if ((131072 & mask) == 0) {
            this.kzForeignPassport = null;
        } else {
            this.kzForeignPassport = kzForeignPassport;
        }
        if ((262144 & mask) == 0) {
            this.kzForeignTIN = null;
        } else {
            this.kzForeignTIN = kzForeignTIN;
        }
        if ((524288 & mask) == 0) {
            this.uzForeignPassport = null;
        } else {
            this.uzForeignPassport = uzForeignPassport;
        }
        if ((1048576 & mask) == 0) {
            this.uzForeignTIN = null;
        } else {
            this.uzForeignTIN = uzForeignTIN;
        }
        if ((2097152 & mask) == 0) {
            this.uzLocalPassport = null;
        } else {
            this.uzLocalPassport = uzLocalPassport;
        }
        if ((4194304 & mask) == 0) {
            this.uzLocalTIN = null;
        } else {
            this.uzLocalTIN = uzLocalTIN;
        }
        if ((8388608 & mask) == 0) {
            this.otherPassport = null;
        } else {
            this.otherPassport = otherPassport;
        }
        if ((16777216 & mask) == 0) {
            this.otherTIN = null;
        } else {
            this.otherTIN = otherTIN;
        }
        // The early return only skips the final assignment, so vat is still set exactly once on
        // each path. A decoded input holding only bankAccount and vat arrives as mask 33554433.
        if ((mask & 33554432) == 0) {
            this.vat = null;
            return;
        }
        this.vat = vat;
    }
}
