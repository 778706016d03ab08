/*
 * Holds, for each of five countable text kinds, a fixed bundle of nine pluralised phrase sets and
 * exposes them through the PluralRules getters. Each constant passes its forms to the constructor
 * by position, and the constructor stores them in final fields. Each getter returns one of those
 * fields, so the data cannot change after the class loads. Serialization uses a lazily created
 * serializer held in a static delegate, which getCachedSerializerDelegate hands out.
 */
package app.locale;

import kotlin.LazyKt;
import app.cargo.SerializerProvider;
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
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

// Pluralised phrases for counting digits and symbols, one set of forms per language.
@Serializable
public enum CharacterKind implements PluralRules {
    /**
     * Single-count entries like this one have one %s in every string. Every PluralFormsRu here
     * gets three strings, and every other forms object gets two.
     */
    Digit(
        new PluralFormsRu("%s цифра", "%s цифры", "%s цифр"),
        new PluralFormsEn("%s digit", "%s digits"),
        new PluralFormsHy("%s թիվ", "%s թվեր"),
        new PluralFormsKa("%s ციფრი", "%s ციფრი"),
        new PluralFormsKk("%s сан", "%s сандар"),
        new PluralFormsTr("%s rakam", "%s rakam"),
        new PluralFormsTj("%s рақам", "%s рақам"),
        new PluralFormsUz("%s raqam", "%s raqam"),
        new PluralFormsKy("%s сан", "%s сандар")
    ),
    /**
     * The "or" entries have two %s placeholders per string, so both counts share one phrase:
     * filling "%s or %s digits" with 2 and 3 gives "2 or 3 digits".
     */
    DigitsOrDigit(
        new PluralFormsRu("%s или %s цифра", "%s или %s цифры", "%s или %s цифр"),
        new PluralFormsEn("%s or %s digit", "%s or %s digits"),
        new PluralFormsHy("%s կամ %s թիվ", "%s կամ %s թվեր"),
        new PluralFormsKa("%s ან %s ციფრი", "%s ან %s ციფრი"),
        new PluralFormsKk("%s немесе %s сан", "%s немесе %s сандар"),
        new PluralFormsTr("%s veya %s rakam", "%s veya %s rakam"),
        new PluralFormsTj("%s ё %s рақам", "%s ё %s рақам"),
        new PluralFormsUz("%s yoki %s raqam", "%s yoki %s raqam"),
        new PluralFormsKy("%s же %s сан", "%s же %s сандар")
    ),
    Symbol(
        new PluralFormsRu("%s символ", "%s символа", "%s символов"),
        new PluralFormsEn("%s symbol", "%s symbols"),
        new PluralFormsHy("%s նշան", "%s նշաններ"),
        new PluralFormsKa("%s სიმბოლო", "%s სიმბოლო"),
        new PluralFormsKk("%s символ", "%s символдар"),
        new PluralFormsTr("%s harf", "%s harf"),
        new PluralFormsTj("%s рамз", "%s рамз"),
        new PluralFormsUz("%s belgi", "%s belgi"),
        new PluralFormsKy("%s белги", "%s белгилер")
    ),
    SymbolOrSymbols(
        new PluralFormsRu("%s или %s символ", "%s или %s символа", "%s или %s символов"),
        new PluralFormsEn("%s or %s symbol", "%s or %s symbols"),
        new PluralFormsHy("%s կամ %s նշան", "%s կամ %s նշաններ"),
        new PluralFormsKa("%s ან %s სიმბოლო", "%s ან %s სიმბოლო"),
        new PluralFormsKk("%s немесе %s символ", "%s немесе %s символдар"),
        new PluralFormsTr("%s veya %s harf", "%s veya %s harf"),
        new PluralFormsTj("%s ё %s рамз", "%s ё %s рамз"),
        new PluralFormsUz("%s yoki %s belgi", "%s yoki %s belgi"),
        new PluralFormsKy("%s же %s белги", "%s же %s белгилер")
    ),
    /**
     * Here the second and third PluralFormsRu strings are identical. Several languages repeat one
     * text for both forms, so those languages show no plural change.
     */
    RangeSymbol(
        new PluralFormsRu("от %s до %s символа", "от %s до %s символов", "от %s до %s символов"),
        new PluralFormsEn("from %s to %s symbol", "from %s to %s symbols"),
        new PluralFormsHy("%s-ից %s նշան", "%s-ից %s նշաններ"),
        new PluralFormsKa("%s-დან %s-მდე სიმბოლო", "%s-დან %s-მდე სიმბოლო"),
        new PluralFormsKk("%s-дан %s-ге дейін символ", "%s-дан %s-ге дейін символдар"),
        new PluralFormsTr("%s ile %s arası harf", "%s ile %s arası harf"),
        new PluralFormsTj("аз %s то %s рамз", "аз %s то %s рамз"),
        new PluralFormsUz("%s dan %s gacha belgi", "%s dan %s gacha belgi"),
        new PluralFormsKy("%sдөн %sгө чейин белги", "%sдөн %sгө чейин белгилер")
    );

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CharacterKindSerializer Companion = new CharacterKindSerializer();
    /**
     * PUBLICATION mode lets concurrent first calls each run the SerializerProvider initializer,
     * but only the first stored result is kept and returned to every caller.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(10));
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
     * Each parameter has its own forms type, so passing a language in the wrong position fails to
     * compile instead of silently mixing languages.
     */
    CharacterKind(PluralFormsRu ru, PluralFormsEn en, PluralFormsHy hy, PluralFormsKa ka, PluralFormsKk kk, PluralFormsTr tr, PluralFormsTj tj, PluralFormsUz uz, PluralFormsKy ky) {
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
     * Returns the delegate itself rather than the serializer; getValue() on it triggers creation,
     * as ContextSerializer does for Context.
     */
    public static final Lazy getCachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    /**
     * Each of the nine getters returns the field set by the constructor, with no fallback between
     * languages.
     */
    @Override
    public final PluralFormsRu getRuForms() {
        return ru;
    }

    @Override
    public final PluralFormsKy getKyForms() {
        return ky;
    }

    @Override
    public final PluralFormsTj getTjForms() {
        return tj;
    }

    @Override
    public final PluralFormsTr getTrForms() {
        return tr;
    }

    @Override
    public final PluralFormsHy getHyForms() {
        return hy;
    }

    @Override
    public final PluralFormsKa getKaForms() {
        return ka;
    }

    @Override
    public final PluralFormsKk getKkForms() {
        return kk;
    }

    @Override
    public final PluralFormsUz getUzForms() {
        return uz;
    }

    @Override
    public final PluralFormsEn getEnForms() {
        return en;
    }
}
