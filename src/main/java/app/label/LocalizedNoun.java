/*
 * Defines a fixed set of display texts, two nouns and one phrase, each carrying nine per-language
 * plural-form objects (Ru, En, Hy, Ka, Kk, Tr, Tj, Uz, Ky). The constructor stores these objects,
 * and the PluralRules getters hand them back unchanged, so a caller first picks a language through
 * the matching getter and then chooses a form from the object it gets. The form objects are fixed
 * when the constants are created and are never reassigned. Serialization goes through
 * LocalizedNounCompanion, which reads the Lazy serializer exposed by getCachedSerializer.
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

/**
 * The annotation marks the enum for kotlinx.serialization, and LocalizedNounCompanion.serializer
 * returns the instance held in cachedSerializer.
 */
@kotlinx.serialization.Serializable
public enum LocalizedNoun implements PluralRules {
    /**
     * Each constant passes its form objects in the constructor's order ru, en, hy, ka, kk, tr, tj,
     * uz, ky; every parameter has its own type, so an argument in the wrong position fails to
     * compile. The Ru object takes three strings and each of the others takes two, all starting
     * with a %s slot. The Ka, Tr, Tj, Uz and Ky pairs repeat the same string, so those give
     * identical text whichever form is chosen.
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
            "%s сан"
        )
    ),
    /**
     * As in Digit, only the Ru, En, Hy and Kk objects hold distinct forms, while the Ka, Tr, Tj,
     * Uz and Ky pairs repeat one string.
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
            "%s տառ",
            "%s տառեր"
        ),
        new PluralFormsKa(
            "%s სიმბოლო",
            "%s სიმბოლო"
        ),
        new PluralFormsKk(
            "%s таңба",
            "%s таңбалар"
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
            "%s белги"
        )
    ),
    /**
     * Unlike the two nouns, these strings contain no %s slot, so no number appears in the text;
     * the forms differ only in the pronoun for one item versus several, and the Ru object's second
     * and third strings are identical.
     */
    CannotTakeAssignmentAfterSeptember(
        new PluralFormsRu(
            "С 1 сентября без него не получится взять задание",
            "С 1 сентября без них не получится взять задание",
            "С 1 сентября без них не получится взять задание"
        ),
        new PluralFormsEn(
            "From September 1, you won't be able to take the assignment without it",
            "From September 1, you won't be able to take the assignment without them"
        ),
        new PluralFormsHy(
            "Սեպտեմբերի 1-ից առանց դրա չեք կարողանա վերցնել առաջադրանքը",
            "Սեպտեմբերի 1-ից առանց դրանց չեք կարողանա վերցնել առաջադրանքը"
        ),
        new PluralFormsKa(
            "1 სექტემბრიდან ამის გარეშე დავალებას ვერ აიღებთ",
            "1 სექტემბრიდან მათ გარეშე დავალებას ვერ აიღებთ"
        ),
        new PluralFormsKk(
            "1 қыркүйектен бастап онсыз тапсырманы ала алмайсыз",
            "1 қыркүйектен бастап оларсыз тапсырманы ала алмайсыз"
        ),
        new PluralFormsTr(
            "1 Eylül'den itibaren onsuz görevi alamazsınız",
            "1 Eylül'den itibaren onlar olmadan görevi alamazsınız"
        ),
        new PluralFormsTj(
            "Аз 1 сентябр бе он супоришро гирифта наметавонед",
            "Аз 1 сентябр бе онҳо супоришро гирифта наметавонед"
        ),
        new PluralFormsUz(
            "1-sentabrdan boshlab usiz topshiriqni ola olmaysiz",
            "1-sentabrdan boshlab ularsiz topshiriqni ola olmaysiz"
        ),
        new PluralFormsKy(
            "1-сентябрдан баштап ансыз тапшырманы ала албайсыз",
            "1-сентябрдан баштап аларсыз тапшырманы ала албайсыз"
        )
    );

    /**
     * Java initialises enum constants before any other static field, so all three constants
     * already exist when values() runs; the resulting list follows declaration order: Digit,
     * Symbol, CannotTakeAssignmentAfterSeptember.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * This is the single shared instance callers use to reach serializer(), which forwards to
     * getCachedSerializer().
     */
    public static final LocalizedNounCompanion Companion = new LocalizedNounCompanion();

    // Serializer is created lazily on first use
    private static final kotlin.Lazy cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.model3.EnumClassProvider(10));

    /**
     * Each of the nine form fields is set once in the constructor and returned as-is by the getter
     * for its language, with no copy.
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

    LocalizedNoun(PluralFormsRu ru, PluralFormsEn en, PluralFormsHy hy, PluralFormsKa ka, PluralFormsKk kk,
            PluralFormsTr tr, PluralFormsTj tj, PluralFormsUz uz, PluralFormsKy ky) {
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
     * Returns the Lazy holder itself rather than the serializer, so callers still call getValue().
     * In PUBLICATION mode, concurrent first calls may each run the initializer, but all of them
     * see the single value that gets stored.
     */
    public static final kotlin.Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    /**
     * Each getter below satisfies PluralRules by returning the field for its language, so
     * getRuForms yields the three-string object and every other getter yields a two-string one.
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
