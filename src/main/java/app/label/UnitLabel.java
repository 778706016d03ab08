/*
 * Enum of count labels for digits and symbols, built like ContainerLabel: each of its five
 * constants keeps nine per-language plural template sets returned by the PluralRules getters. Its
 * serializer is created lazily through a PUBLICATION-mode delegate. Digit and Symbol templates
 * have one %s slot, while DigitsOrDigit, SymbolOrSymbols and RangeSymbol have two, so one label
 * carries two numbers, either an alternative or a lower and upper bound. Russian sets hold three
 * strings and the rest two.
 */
package app.label;

import app.locale2.PluralFormsEn;
import app.locale2.PluralFormsHy;
import app.locale2.PluralFormsKa;
import app.locale2.PluralFormsKk;
import app.locale2.PluralFormsKy;
import app.locale2.PluralFormsRu;
import app.locale2.PluralFormsTj;
import app.locale2.PluralFormsTr;
import app.locale2.PluralFormsUz;
import app.locale2.PluralRules;
import app.model3.EnumClassProvider;
import app.support.AppSupportUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Declaration order fixes ordinals and the order of values(). Each constant passes its sets in
 * constructor order: ru, en, hy, ka, kk, tr, tj, uz, ky.
 */
@Serializable
public enum UnitLabel implements PluralRules {

    /**
     * Unlike the ContainerLabel entries, the Kyrgyz set here has distinct strings for its two
     * forms. Georgian, Turkish, Tajik and Uzbek repeat one string.
     */
    Digit(
        new PluralFormsRu(
            "%s цифра",
            "%s цифры",
            "%s цифр"
        ),
        new PluralFormsEn(
            "%s digit",
            "%s digits"
        ),
        new PluralFormsHy(
            "%s թիվ",
            "%s թվեր"
        ),
        new PluralFormsKa(
            "%s ციფრი",
            "%s ციფრი"
        ),
        new PluralFormsKk(
            "%s сан",
            "%s сандар"
        ),
        new PluralFormsTr(
            "%s rakam",
            "%s rakam"
        ),
        new PluralFormsTj(
            "%s рақам",
            "%s рақам"
        ),
        new PluralFormsUz(
            "%s raqam",
            "%s raqam"
        ),
        new PluralFormsKy(
            "%s сан",
            "%s сандар"
        )
    ),
    /**
     * Only the noun after the second slot changes between forms; with the slots filled in order,
     * "%s or %s digits" with 3 and 4 reads "3 or 4 digits".
     */
    DigitsOrDigit(
        new PluralFormsRu(
            "%s или %s цифра",
            "%s или %s цифры",
            "%s или %s цифр"
        ),
        new PluralFormsEn(
            "%s or %s digit",
            "%s or %s digits"
        ),
        new PluralFormsHy(
            "%s կամ %s թիվ",
            "%s կամ %s թվեր"
        ),
        new PluralFormsKa(
            "%s ან %s ციფრი",
            "%s ან %s ციფრი"
        ),
        new PluralFormsKk(
            "%s немесе %s сан",
            "%s немесе %s сандар"
        ),
        new PluralFormsTr(
            "%s veya %s rakam",
            "%s veya %s rakam"
        ),
        new PluralFormsTj(
            "%s ё %s рақам",
            "%s ё %s рақам"
        ),
        new PluralFormsUz(
            "%s yoki %s raqam",
            "%s yoki %s raqam"
        ),
        new PluralFormsKy(
            "%s же %s сан",
            "%s же %s сандар"
        )
    ),
    /**
     * Turkish uses harf in both strings, so its text is fixed regardless of count.
     */
    Symbol(
        new PluralFormsRu(
            "%s символ",
            "%s символа",
            "%s символов"
        ),
        new PluralFormsEn(
            "%s symbol",
            "%s symbols"
        ),
        new PluralFormsHy(
            "%s նշան",
            "%s նշաններ"
        ),
        new PluralFormsKa(
            "%s სიმბოლო",
            "%s სიმბოლო"
        ),
        new PluralFormsKk(
            "%s символ",
            "%s символдар"
        ),
        new PluralFormsTr(
            "%s harf",
            "%s harf"
        ),
        new PluralFormsTj(
            "%s рамз",
            "%s рамз"
        ),
        new PluralFormsUz(
            "%s belgi",
            "%s belgi"
        ),
        new PluralFormsKy(
            "%s белги",
            "%s белгилер"
        )
    ),
    /**
     * Mirrors DigitsOrDigit, using the nouns from Symbol.
     */
    SymbolOrSymbols(
        new PluralFormsRu(
            "%s или %s символ",
            "%s или %s символа",
            "%s или %s символов"
        ),
        new PluralFormsEn(
            "%s or %s symbol",
            "%s or %s symbols"
        ),
        new PluralFormsHy(
            "%s կամ %s նշան",
            "%s կամ %s նշաններ"
        ),
        new PluralFormsKa(
            "%s ან %s სიმბოლო",
            "%s ან %s სიმბოლო"
        ),
        new PluralFormsKk(
            "%s немесе %s символ",
            "%s немесе %s символдар"
        ),
        new PluralFormsTr(
            "%s veya %s harf",
            "%s veya %s harf"
        ),
        new PluralFormsTj(
            "%s ё %s рамз",
            "%s ё %s рамз"
        ),
        new PluralFormsUz(
            "%s yoki %s belgi",
            "%s yoki %s belgi"
        ),
        new PluralFormsKy(
            "%s же %s белги",
            "%s же %s белгилер"
        )
    ),
    /**
     * The Russian second and third strings are identical, so only the first form differs there.
     * The Kyrgyz templates append text directly to each %s without a hyphen, so 2 and 5 give "2дөн
     * 5гө чейин белги".
     */
    RangeSymbol(
        new PluralFormsRu(
            "от %s до %s символа",
            "от %s до %s символов",
            "от %s до %s символов"
        ),
        new PluralFormsEn(
            "from %s to %s symbol",
            "from %s to %s symbols"
        ),
        new PluralFormsHy(
            "%s-ից %s նշան",
            "%s-ից %s նշաններ"
        ),
        new PluralFormsKa(
            "%s-დან %s-მდე სიმბოლო",
            "%s-დან %s-მდე სიმბოლო"
        ),
        new PluralFormsKk(
            "%s-дан %s-ге дейін символ",
            "%s-дан %s-ге дейін символдар"
        ),
        new PluralFormsTr(
            "%s ile %s arası harf",
            "%s ile %s arası harf"
        ),
        new PluralFormsTj(
            "аз %s то %s рамз",
            "аз %s то %s рамз"
        ),
        new PluralFormsUz(
            "%s dan %s gacha belgi",
            "%s dan %s gacha belgi"
        ),
        new PluralFormsKy(
            "%sдөн %sгө чейин белги",
            "%sдөн %sгө чейин белгилер"
        )
    );

    /**
     * Per-language sets, assigned once in the constructor, so a constant's text never changes
     * after class loading.
     */
    private final PluralFormsRu ru;
    private final PluralFormsEn en;
    private final PluralFormsHy hy;
    private final PluralFormsKa ka;
    private final PluralFormsKk kk;
    private final PluralFormsTr tr;
    private final PluralFormsTj tj;
    private final PluralFormsUz uz;
    private final PluralFormsKy ky;

    /**
     * Copies each argument into its field without validation; a null set would be returned
     * unchanged by its getter.
     */
    UnitLabel(
        PluralFormsRu ru,
        PluralFormsEn en,
        PluralFormsHy hy,
        PluralFormsKa ka,
        PluralFormsKk kk,
        PluralFormsTr tr,
        PluralFormsTj tj,
        PluralFormsUz uz,
        PluralFormsKy ky
    ) {
        this.ru = ru;
        this.en = en;
        this.hy = hy;
        this.ka = ka;
        this.kk = kk;
        this.tr = tr;
        this.tj = tj;
        this.uz = uz;
        this.ky = ky;
    }

    /**
     * Getters return the stored sets directly, with no cross-language fallback.
     */
    @Override
    public PluralFormsRu getRuForms() {
        return ru;
    }

    @Override
    public PluralFormsEn getEnForms() {
        return en;
    }

    @Override
    public PluralFormsHy getHyForms() {
        return hy;
    }

    @Override
    public PluralFormsKa getKaForms() {
        return ka;
    }

    @Override
    public PluralFormsKk getKkForms() {
        return kk;
    }

    @Override
    public PluralFormsTr getTrForms() {
        return tr;
    }

    @Override
    public PluralFormsTj getTjForms() {
        return tj;
    }

    @Override
    public PluralFormsUz getUzForms() {
        return uz;
    }

    @Override
    public PluralFormsKy getKyForms() {
        return ky;
    }

    /**
     * Returns the lazy holder itself; reading its value builds the serializer on first use.
     */
    public static Lazy<KSerializer<UnitLabel>> getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    /**
     * PUBLICATION mode lets racing threads each run the provider, yet all callers then see the
     * first stored serializer.
     */
    private static final Lazy<KSerializer<UnitLabel>> cachedSerializerDelegate;

    private static final EnumEntries<UnitLabel> entries;

    /**
     * Holds a single ThemeCompanion instance, created once in the static block.
     */
    public static final ThemeCompanion Companion;

    static {
        // Runs after every constant is constructed, so values() lists all five labels in
        // declaration order.
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ThemeCompanion();
        // Built the same way as the ContainerLabel delegate, but with provider argument 8; nothing
        // is built until the value is first read.
        cachedSerializerDelegate = (Lazy) AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(8));
    }
}
