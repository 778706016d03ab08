package app.input;

import kotlin.jvm.functions.Function1;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Each constant fixes an input format: a mask pattern (null means no mask), a maximum and minimum
 * length, a keyboard type code, a validation function and a normalize function.
 */
public enum MaskType implements ValidationSpec {
    /**
     * ANY and NOT_EMPTY differ only in the minimum length and check; a length cap of 10000 stands
     * for practically unbounded text.
     */
    ANY(null, 10000, 0, 1, new ValidationFunctions(1)),
    NOT_EMPTY(null, 10000, 1, 1, new ValidationFunctions(3)),
    NOT_EMPTY_NUMBER(null, 32, 1, 8, new ValidationFunctions(15)),
    NOT_EMPTY_NUMBER_MAX_10(null, 2, 1, 8, new ValidationFunctions(27)),
    NOT_EMPTY_SMALL_NUMBER(null, 7, 1, 8, new PatternValidators(9)),
    NOT_EMPTY_LONG(null, 19, 1, 8, new PatternValidators(21)),
    PERCENTS(null, 3, 1, 8, new PatternValidators(27)),
    /**
     * Length bounds count only the entered characters, not mask separators: "000 000-00-00" holds
     * ten characters, so both bounds are 10.
     */
    PHONE_RU("000 000-00-00", 10, 10, 8, new PatternValidators(28)),
    PASSPORT_RU("0000 000000", 10, 10, 8, new PatternValidators(29)),
    PASSPORT_SERIES_RU("0000", 4, 4, 8, new ResponseMapper(0)),
    PASSPORT_NUMBER_RU("000000", 6, 6, 8, new ValidationFunctions(12)),
    PASSPORT_NUMBER_BY("AA 0000000", 9, 9, 2, new ValidationFunctions(23)),
    PASSPORT_NUMBER_AM("AA 0000000", 9, 9, 2, new PatternValidators(4)),
    /**
     * Minimum below maximum lets a shorter number pass: here eight or nine characters are accepted
     * under one mask.
     */
    PASSPORT_NUMBER_KG("AA 0000000", 9, 8, 2, new PatternValidators(15)),
    PASSPORT_NUMBER_TG("A00000000", 9, 9, 2, new PatternValidators(26)),
    PASSPORT_NUMBER_UZ("AA 0000000", 9, 9, 2, new ResponseMapper(2)),
    PASSPORT_NUMBER_AZ("A00000000", 9, 8, 2, new ResponseMapper(3)),
    PASSPORT_NUMBER_KZ("AAAAAAAAA", 9, 9, 2, new ResponseMapper(4)),
    PASSPORT_NUMBER_GE("00 AA 00000", 9, 9, 8, new ResponseMapper(5)),
    PASSPORT_BIRTHDAY_DATE("00.00.0000", 8, 8, 8, new ValidationFunctions(2)),
    PASSPORT_OFFICE_CODE_RU("000-000", 6, 6, 8, new ValidationFunctions(4)),
    DRIVER_LICENSE_NUMBER_RU("0000000000", 10, 10, 8, new ValidationFunctions(5)),
    /**
     * Only this constant supplies its own normalize function; every other constant gets
     * ResponseMapper(1) from the shorter constructor.
     */
    DRIVER_LICENSE_NUMBER_BY("AAAAAAAAAA", 10, 8, 2, new ValidationFunctions(6), new ValidationFunctions(7)),
    DRIVER_LICENSE_NUMBER_AM("AAAAAAAAA", 9, 8, 2, new ValidationFunctions(8)),
    DRIVER_LICENSE_NUMBER_KG("AAAAAAAAAA", 10, 9, 2, new ValidationFunctions(9)),
    DRIVER_LICENSE_NUMBER_TG("AA 0000000", 9, 9, 2, new ValidationFunctions(10)),
    DRIVER_LICENSE_NUMBER_UZ("AA 0000000", 9, 8, 2, new ValidationFunctions(11)),
    DRIVER_LICENSE_NUMBER_AZ("AA 000000", 8, 8, 2, new ValidationFunctions(13)),
    DRIVER_LICENSE_NUMBER_KZ("AA 000000", 8, 8, 2, new ValidationFunctions(14)),
    DRIVER_LICENSE_NUMBER_GE("AA 0000000", 9, 9, 2, new ValidationFunctions(16)),
    PHONE_BY("00 000-00-00", 9, 9, 8, new ValidationFunctions(17)),
    PHONE_AM("00 000-000", 8, 8, 8, new ValidationFunctions(18)),
    PHONE_KG("000 000-000", 9, 9, 8, new ValidationFunctions(19)),
    PHONE_TJ("00 000-0000", 9, 9, 8, new ValidationFunctions(20)),
    PHONE_UZ("00 000-00-00", 9, 9, 8, new ValidationFunctions(21)),
    PHONE_AZ("00 000-00-00", 9, 9, 8, new ValidationFunctions(22)),
    PHONE_KZ("000 000-00-00", 10, 10, 8, new ValidationFunctions(24)),
    PHONE_GE("000 000-000", 9, 9, 8, new ValidationFunctions(25)),
    DATE("00.00.0000", 8, 8, 8, new ValidationFunctions(26)),
    BIC_RU("000 000 000", 9, 9, 8, new ValidationFunctions(28)),
    BIC_SWIFT(null, 11, 8, 1, new ValidationFunctions(29)),
    BANK_ACCOUNT_RU("0000 0000 0000 0000 0000", 20, 20, 8, new PatternValidators(0)),
    IBAN_BY("00 AAAA 0000 0000 0000 0000 0000", 26, 26, 8, new PatternValidators(1)),
    /**
     * The mask is sized for the longest account of 34 characters while 12 is the shortest
     * accepted.
     */
    BANK_ACCOUNT_AM("00000 00000 00000 00000 00000 00000 0000", 34, 12, 8, new PatternValidators(2)),
    BANK_ACCOUNT_KG("000 000000000000 00", 16, 16, 8, new PatternValidators(3)),
    BANK_ACCOUNT_TJ("0000 0000 0000 0000 0000", 20, 20, 8, new PatternValidators(5)),
    BANK_ACCOUNT_UZ("0000 0000 0000 0000 0000", 20, 20, 8, new PatternValidators(6)),
    IBAN_AZ("00 AAAA 0000 0000 0000 0000 0000", 26, 26, 8, new PatternValidators(7)),
    IBAN_KZ("00 AAA0 0000 0000 0000", 18, 18, 8, new PatternValidators(8)),
    IBAN_GE("00AA0000000000000000", 20, 20, 8, new PatternValidators(10)),
    INN_NUMBER_RU_PERSONAL("000 000 000 000", 12, 12, 8, new PatternValidators(11)),
    INN_NUMBER_RU_ORG("0000000000", 10, 10, 8, new PatternValidators(12)),
    INN_NUMBER_BY("AAA AAA AAA", 9, 9, 8, new PatternValidators(13)),
    INN_NUMBER_AM("00000000", 8, 8, 8, new PatternValidators(14)),
    INN_NUMBER_KG("0000 0000 0000 00", 14, 14, 8, new PatternValidators(16)),
    INN_NUMBER_TG("000 000 000", 9, 9, 8, new PatternValidators(17)),
    INN_NUMBER_UZ("000 000 000", 9, 9, 8, new PatternValidators(18)),
    INN_NUMBER_AZ("0000 0000 00", 10, 10, 8, new PatternValidators(19)),
    INN_NUMBER_KZ("0000 0000 0000", 12, 12, 8, new PatternValidators(20)),
    INN_NUMBER_GE("00000000000", 11, 11, 8, new PatternValidators(22)),
    INN_NUMBER_GE_CITIZENSHIP_NOT_GE("000000000", 9, 9, 8, new PatternValidators(23)),
    PSN("0000000000", 10, 10, 8, new PatternValidators(24)),
    /**
     * A 320 limit matches the usual upper bound on an email address length.
     */
    EMAIL(null, 320, 1, 1, new PatternValidators(25));

    private final Function1 validation;
    private final Function1 normalize;
    private final int initKeyboardType;
    private final String mask;
    private final int maxCount;
    private final int minCount;

    /**
     * Shorter constructor used by all constants but one; it supplies the shared normalize
     * function.
     */
    MaskType(String mask, int maxCount, int minCount, int initKeyboardType, Function1 validation) {
        this(mask, maxCount, minCount, initKeyboardType, validation, new ResponseMapper(1));
    }

    private MaskType(String mask, int maxCount, int minCount, int initKeyboardType, Function1 validation, Function1 normalize) {
        this.mask = mask;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.initKeyboardType = initKeyboardType;
        this.validation = validation;
        this.normalize = normalize;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @Override // app.input.ValidationSpec
    public final int getMaxLength() {
        return this.maxCount;
    }

    @Override // app.input.ValidationSpec
    public final int getMinLength() {
        return this.minCount;
    }

    @Override // app.input.ValidationSpec
    public final Function1 getCheck() {
        return this.validation;
    }

    @Override // app.input.ValidationSpec
    public final String getName() {
        return this.mask;
    }

    @Override // app.input.ValidationSpec
    public final Function1 defaultRule() {
        return this.normalize;
    }

    @Override // app.input.ValidationSpec
    public final int getType() {
        return this.initKeyboardType;
    }
}
